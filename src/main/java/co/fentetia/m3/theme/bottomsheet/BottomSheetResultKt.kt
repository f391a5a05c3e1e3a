/*
 * Lays out a bottom sheet result screen as a full-width column with 24 dp padding, every child
 * centred horizontally: an optional image, a centred title, an optional subtitle, a full-width
 * primary button and an optional secondary button. Each optional piece, together with its own
 * spacer, is emitted only when its argument is non-null, so leaving it out leaves no extra gap.
 */
package co.fentetia.m3.theme.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.elements.TalaButtons.LabeledButton
import co.fentetia.m3.theme.elements.TalaButtons.PaddedButton
import co.fentetia.m3.theme.elements.TalaSpacer.HorizontalSpacer
import co.fentetia.m3.theme.elements.TalaSpacer.TinySpacer
import co.fentetia.m3.theme.elements.TalaSpacer.VerticalSpacer
import co.fentetia.m3.theme.elements.TalaText.LabelText
import co.fentetia.m3.theme.elements.TalaText.StyledText
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

/**
 * None of the nullable parameters have defaults, so callers must pass null explicitly to drop the
 * image, subtitle or secondary button.
 */
@Composable
fun showBottomSheetResult(
    title: ResourceDisplayText,
    primaryAction: ActionButtonModel,
    modifier: Modifier,
    @DrawableRes painterId: Int?,
    subtitle: DisplayText?,
    secondaryAction: ActionButtonModel?
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has a null content description, and its trailing spacer is drawn only when the
        // image is.
        painterId?.let {
            Image(
                painter = painterResource(id = painterId),
                contentDescription = null,
            )
            VerticalSpacer()
        }
        StyledText(title.getText(), textAlign = TextAlign.Center)
        // The small spacer sits inside the let block, so a null subtitle leaves the title directly
        // above the button spacer.
        subtitle?.let {
            TinySpacer()
            LabelText(subtitle.getText(), textAlign = TextAlign.Center)
        }
        HorizontalSpacer()
        LabeledButton(primaryAction.text, primaryAction.onClick, Modifier.fillMaxWidth())
        // With a null secondary action, the primary button is the last child of the column.
        secondaryAction?.let {
            VerticalSpacer()
            PaddedButton(secondaryAction.text, secondaryAction.onClick, Modifier.fillMaxWidth())
        }
    }
}
