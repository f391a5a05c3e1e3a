/*
 * Draws the loaded payment-details card: a header row with the channel icon and channel name, then
 * a divider, then the payment info produced by showPaymentInfo. Everything sits in one padded
 * Column, so the header, divider and info stack vertically in the order written. The state and
 * actions pass straight down without change.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
internal fun showPaymentDetails(
    uiState: PaymentInstructionsUiState.Loaded,
    uiActions: PaymentInstructionsUiAction,
) {
    Column(
        modifier = Modifier.padding(Dimensions.Spacers.sectionPadding),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The channel name feeds both the icon's content description and the visible headline,
            // so the spoken text and the shown text always match.
            val displayName = uiState.paymentInstructions.channelName
            Image(
                modifier = Modifier
                    .padding(vertical = Dimensions.Spacers.itemPadding)
                    .debugTestTag("payment_instructions_channel_icon"),
                painter = painterResource(id = uiState.paymentInstructions.iconResId),
                contentDescription = displayName.getText(),
            )
            TalaSpacer.TinySpacer()
            TalaText.HeadlineText(
                text = displayName.getText(),
                modifier = Modifier
                    .padding(vertical = Dimensions.Spacers.itemPadding)
                    .debugTestTag("payment_instructions_channel_name"),
            )
        }
        TalaSpacer.TinySpacer()
        // The divider separates the header from the payment info below it; its thickness and color
        // come from the shared theme.
        HorizontalDivider(
            thickness = Dimensions.Borders.dividerThickness,
            color = Palette.DarkGreen.divider,
        )
        TalaSpacer.VerticalSpacer()

        showPaymentInfo(uiState = uiState, uiAction = uiActions)
        TalaSpacer.WidthSpacer()
    }
}
