/*
 * Renders a full-width outlined offer card: a countdown driven by the model's expiration time,
 * then a padded column with the pay-by label, the offer amount, a divider and three label/value
 * rows for current balance, discount and total. Offer texts come from OfferCardUiModel's
 * DisplayText fields through getText(), while row labels come from string resources.
 * OfferDetailRow lays out each row, and its isBold flag switches both texts to overline style.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.countdown.TalaCountdown
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import mx.com.tala.R

@Composable
fun OfferCard(
    uiModel: OfferCardUiModel,
    modifier: Modifier = Modifier,
) {
    TalaSurface.outlinedCard(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column {
            // The countdown sits outside the padded column, so cardPadding does not inset it, and
            // it stays above the offer details.
            TalaCountdown.countdownSegments(
                expirationTimeMillis = uiModel.expirationTimeMillis,
                displayText = ResourceDisplayText(R.string.recommendation_intro_header_description),
            )
            Column(
                modifier = Modifier.padding(Dimensions.Spacers.cardPadding),
            ) {
                TalaSpacer.VerticalSpacer()
                TalaText.OverlineText(
                    text = uiModel.payByLabel.getText(),
                    color = TalaTextColor.Primary,
                )
                TalaSpacer.WidthSpacer()
                TalaText.BodyText(
                    text = uiModel.offerAmount.getText(),
                    color = TalaTextColor.Primary,
                )
                TalaSpacer.VerticalSpacer()
                // The divider uses Palette.Bone.light, the same tone OfferVariantCardColors
                // exposes as boneColor.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Palette.Bone.light,
                )

                TalaSpacer.VerticalSpacer()
                OfferDetailRow(
                    label = stringResource(R.string.recommendation_intro_current_balance),
                    value = uiModel.currentBalance.getText(),
                )
                TalaSpacer.TinySpacer()
                // The discount row overrides both colors with LinkWarning so label and value
                // match. The other rows keep the defaults: Secondary label and Primary value.
                OfferDetailRow(
                    label = stringResource(R.string.recommendation_intro_discount),
                    value = uiModel.discount.getText(),
                    labelColor = TalaTextColor.LinkWarning,
                    valueColor = TalaTextColor.LinkWarning,
                )
                TalaSpacer.TinySpacer()
                // isBold makes the total row use OverlineText for both label and value instead of
                // plain Text.
                OfferDetailRow(
                    label = stringResource(R.string.confirmation_total_to_pay),
                    value = uiModel.totalToPay.getText(),
                    isBold = true,
                )
                // The trailing spacer leaves room below the total row, inside the card padding.
                TalaSpacer.TinySpacer()
            }
        }
    }
}

/**
 * Places one label/value pair on a single line. The optional parameters change only the colors and
 * typography, never the layout.
 */
@Composable
fun OfferDetailRow(
    label: String,
    value: String,
    labelColor: TalaTextColor = TalaTextColor.Secondary,
    isBold: Boolean = false,
    valueColor: TalaTextColor = TalaTextColor.Primary,
) {
    // SpaceBetween pushes the label to the start and the value to the end. CenterVertically lines
    // up the two texts when their styles differ in height.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag chooses only the text style. Both colors still come from the parameters, so a
        // bold row can also be recolored.
        if (isBold) {
            TalaText.OverlineText(
                text = label,
                color = labelColor,
            )
            TalaText.OverlineText(
                text = value,
                color = valueColor,
            )
        } else {
            TalaText.Text(
                text = label,
                color = labelColor,
            )
            TalaText.Text(
                text = value,
                color = valueColor,
            )
        }
    }
}
