/*
 * Renders the pending-disbursement card as an illustration band stacked above a white text section
 * holding a title, a description and a full-width button. The view state supplies the drawable
 * resource and three display texts, and the only callback, onClick, is handed straight to the
 * button. All spacing comes from two theme spacers: the large one for horizontal insets and the
 * gap before the button, and the small one for the image's top inset and the title-description
 * gap. A private preview builds a placeholder state inside TalaComposeTheme.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState.DisbursementPendingCardViewState
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Sample call with placeholder texts and a no-op click.
 */
@Composable
private fun LpsDisbursementContentPreviewPh() =
    TalaComposeTheme {
        // The empty trailing lambda is the onClick argument, so pressing the button in the preview
        // does nothing.
        co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementPendingV2(
            modifier = Modifier.fillMaxSize(),
            uiModel =
                DisbursementPendingCardViewState(
                    description = StringDisplayText("Description"),
                    title = StringDisplayText("Title"),
                    cashoutButtonText = StringDisplayText("Cta Button"),
                    illustration = mx.com.tala.R.drawable.ic_disbursement_pending_in,
                ),
        ) {
        }
    }

/**
 * Displays the pending disbursement card content.
 *
 * @param uiModel [DisbursementPendingCardViewState] data required for the state
 * @param modifier Modifier for the root column
 * @param onClick Action once the button is pressed
 */
@Composable
internal fun LpsDisbursementPendingV2(
    uiModel: DisbursementPendingCardViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied only to this root column, while each child starts from a
    // fresh Modifier, so outer size or padding never reaches the inner pieces.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Also reused as the all-sides padding of the text column and as the gap before the
        // button.
        val horizontalPadding = Spacers.large
        val verticalPadding = Spacers.small

        // Background comes before fillMaxWidth, so the primary colour spans the full width and the
        // image's padded area; height wraps the image.
        Box(
            modifier = Modifier.background(TalaTheme.palette.background.primary).fillMaxWidth().wrapContentHeight(),
        ) {
            // A null contentDescription marks the image as decorative for accessibility. It has no
            // bottom padding, so it meets the text section directly.
            Image(
                painter = painterResource(uiModel.illustration),
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(
                        start = horizontalPadding,
                        top = verticalPadding,
                        end = horizontalPadding,
                    ),
            )
        }
        // padding(horizontalPadding) insets all four sides. Because background is applied first,
        // the white fill also covers the padded margin.
        Column(
            modifier = Modifier.background(Color.White).padding(horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.StyledText(
                text = uiModel.title.getText(),
            )
            Spacer(Modifier.height(verticalPadding))
            TalaText.LabelText(
                text = uiModel.description.getText(),
            )
            Spacer(Modifier.height(horizontalPadding))
            // The button takes the StringDisplayText itself, unlike the texts above, which receive
            // getText().
            TalaButtons.LabeledButton(
                text = uiModel.cashoutButtonText,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
