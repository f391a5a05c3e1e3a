package co.fentetia.m3.theme.dialogs.errordialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText

/**
 * The error dialog's card (written from showErrorDialog, its caller): the title, the subtitle when there
 * is one, the primary button and, when the model names one, the secondary button.
 */
@Composable
fun ErrorDialogContent(model: ErrorDialogModel, actions: ErrorDialogActions) {
    Column(
        modifier = Modifier
            .background(TalaTheme.palette.surface.main)
            .padding(TalaTheme.spacerDimensions.large),
    ) {
        TalaText.HeadlineText(model.title.getText())
        model.subtitle?.let { TalaText.BodyText(it.getText(), Modifier.padding(top = TalaTheme.spacerDimensions.small)) }
        TalaButtons.PrimaryButton(model.primaryButtonText, actions.onPrimaryAction, Modifier.fillMaxWidth().padding(top = TalaTheme.spacerDimensions.medium))
        model.secondaryButtonText?.let {
            TalaButtons.SecondaryButton(it, actions.onSecondaryAction, Modifier.fillMaxWidth().padding(top = TalaTheme.spacerDimensions.small))
        }
    }
}
