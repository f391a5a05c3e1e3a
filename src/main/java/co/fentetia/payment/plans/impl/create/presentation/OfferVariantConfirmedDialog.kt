/*
 * Shows a full-screen dialog confirming the chosen offer plan, with confetti drawn over a card
 * that holds a close button, an illustration, a title, a partly bold description and an
 * add-to-calendar button. OfferVariantConfirmedDialog unpacks the Confirmed model into plain
 * values for OfferVariantConfirmedDialogContent. Both the close button and a dismiss request from
 * the dialog call onDismiss, so the caller owns the visibility state and must stop showing the
 * dialog there.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import kotlinx.collections.immutable.ImmutableList
import mx.com.tala.R

@Composable
fun OfferVariantConfirmedDialog(
    confirmation: OfferVariantSelectionViewModel.UiState.Success.ConfirmationUiModel.Confirmed,
    onAddToCalendar: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            TalaSurface.outlinedCard(Modifier.fillMaxWidth().padding(Dimensions.Spacers.dialogPadding)) {
                OfferVariantConfirmedDialogContent(
                    title = confirmation.title,
                    description = confirmation.description,
                    descriptionBoldParts = confirmation.descriptionBoldParts,
                    addToCalendarLabel = confirmation.addToCalendarLabel,
                    onAddToCalendar = onAddToCalendar,
                    onDismiss = onDismiss,
                )
            }
            // Declared after the card, so the confetti is drawn above the card rather than behind
            // it.
            OfferVariantConfetti(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun OfferVariantConfirmedDialogContent(
    title: DisplayText,
    description: DisplayText,
    descriptionBoldParts: ImmutableList<String>,
    addToCalendarLabel: DisplayText,
    onAddToCalendar: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(Dimensions.Spacers.contentPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        // Arrangement.End pushes the lone close button to the card's top-right corner.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TalaButtons.IconOnlyButton(
                icon = TalaIconResource.XLine,
                onClick = onDismiss,
                size = TalaIconSize.Small,
            )
        }
        Image(
            painter = painterResource(id = R.drawable.offer_plan_confirmed),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        TalaSpacer.HorizontalSpacer()
        TalaText.StyledText(title.getText(), color = TalaTextColor.Primary, textAlign = TextAlign.Center)
        TalaSpacer.Spacer()
        val descriptionText = description.getText()
        // Renders each bold part in bold, always taking the earliest match in the remaining text.
        val annotatedString = buildAnnotatedString {
            var remaining = descriptionText
            // Each pass emits the plain text before one bold part and then that part, until no
            // bold part is left in the remaining text.
            while (remaining.isNotEmpty()) {
                // When two bold parts start at the same index, minByOrNull keeps the first of
                // them, so the earlier entry in descriptionBoldParts wins.
                val match = descriptionBoldParts
                    .map { it to remaining.indexOf(it) }
                    .filter { (_, index) -> index >= 0 }
                    .minByOrNull { (_, index) -> index }
                // With no bold parts, or none found, the whole remaining text is appended once in
                // the normal weight.
                if (match == null) {
                    append(remaining)
                    break
                }
                val (boldPart, index) = match
                append(remaining.substring(0, index))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(boldPart) }
                // Example: with "Pay ₱4,400 by Jul 27" and parts ["Jul 27", "₱4,400"], "₱4,400" is
                // found at 4 and "Jul 27" at 14. "Pay " and a bold "₱4,400" are emitted first,
                // leaving " by Jul 27", where "Jul 27" is now at 4. Then " by " and a bold "Jul
                // 27" are emitted, leaving an empty string, which ends the loop.
                remaining = remaining.substring(index + boldPart.length)
            }
        }
        TalaText.AnnotatedText(annotatedString, color = TalaTextColor.Secondary, textAlign = TextAlign.Center)
        TalaSpacer.LargeSpacer()
        TalaButtons.PaddedButton(text = addToCalendarLabel, onClick = onAddToCalendar, Modifier.fillMaxWidth())
        TalaSpacer.Spacer()
    }
}
