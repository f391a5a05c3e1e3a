/*
 * Shows a modal dialog holding an illustration, a centered headline and one full-width button.
 * PlanRequiredDialog owns a remembered visibility flag that starts true, and DialogContent gets
 * that flag's setter rather than its own state. Both the dialog's dismiss request and the button
 * clear the flag and then call onDismiss, so the dialog hides itself even if the caller keeps it
 * in composition.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.spacerDimensions
import mx.com.tala.R

/**
 * Passes an empty callback, so dismissing in the preview only hides the dialog.
 */
@Preview
@Composable
private fun PlanRequiredDialogPreview() {
    PlanRequiredDialog(onDismiss = {})
}

@Composable
fun PlanRequiredDialog(onDismiss: () -> Unit) {
    // Destructures the MutableState into its value and setter. remember keeps the flag across
    // recompositions, so once cleared it stays false until this composable leaves composition and
    // re-enters.
    val (shouldShowDialog, setShouldShowDialog) = remember { mutableStateOf(true) }

    if (shouldShowDialog) {
        // usePlatformDefaultWidth = false lets the card size itself instead of taking the
        // platform's default dialog width.
        Dialog(
            onDismissRequest = {
                setShouldShowDialog(false)
                onDismiss()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            DialogContent(onDismiss, setShouldShowDialog)
        }
    }
}

@Composable
fun DialogContent(
    onDismiss: () -> Unit,
    setShouldShowDialog: (Boolean) -> Unit
) {
    Card(
        shape = RoundedCornerShape(Dimensions.Radius.card),
    ) {
        // The background comes before the padding, so the padded margin inside the card is white
        // as well.
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(spacerDimensions.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ic_female_talking_orange),
                contentDescription = null,
                modifier = Modifier.padding(vertical = spacerDimensions.medium),
                contentScale = ContentScale.FillBounds,
            )
            TalaText.HeadlineText(
                stringResource(R.string.installments_amount_selection_plan_required),
                textAlign = TextAlign.Center,
            )
            // Does the same as a dismiss request: it hides the dialog locally first, then notifies
            // the caller.
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.installments_amount_selection_got_it),
                onClick = {
                    setShouldShowDialog(false)
                    onDismiss()
                },
                modifier = Modifier
                    .padding(
                        top = spacerDimensions.medium,
                        bottom = spacerDimensions.small
                    )
                    .fillMaxWidth(),
            )
        }
    }
}
