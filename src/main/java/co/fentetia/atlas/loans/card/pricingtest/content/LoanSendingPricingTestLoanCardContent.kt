/*
 * Renders the loan-sending card: a teal header with a centered paper-plane image, then a padded
 * column with headline, description, the repay-on-time banner and a full-width button. Text comes
 * from string resources. The button is the only interaction and goes to the caller's handler.
 */
package co.fentetia.atlas.loans.card.pricingtest.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
fun LoanSendingPricingTestLoanCardContent(
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the outer column and the header box so both backgrounds draw with the same square
    // corners.
    val shape = RectangleShape
    Column(
        modifier =
            modifier.background(
                color = Palette.Bone.color,
                shape = shape,
            ),
    ) {
        // The header spans the full width with a teal fill, and its height comes from the image
        // because no size is set.
        Box(
            modifier =
                Modifier.fillMaxWidth().background(
                    color = Palette.Teal.color,
                    shape = shape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The contentDescription is null, so accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ic_paper_plane_white_rebrand_colored),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // The same spacer value serves as the inner padding and as the gap between each child.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.Spacers.spacer),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.spacer),
        ) {
            TalaText.HeadlineText(
                text =
                    stringResource(
                        R.string.loan_sending_loan_card_pricing_test_title,
                    ),
            )
            TalaText.Text(
                text =
                    stringResource(
                        R.string.loan_sending_loan_card_pricing_test_description,
                    ),
            )
            // The same banner is also exposed alone as pricingTestRepayOnTimeBanner.
            PricingTestRepayOnTimeBanner()
            // Clicks are forwarded straight to onPrimaryButtonClick with no local handling.
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.loan_sending_loan_card_button),
                modifier = Modifier.fillMaxWidth(),
                onClick = onPrimaryButtonClick,
            )
        }
    }
}

@Preview
@Composable
private fun LoanSendingPricingTestLoanCardPreview() {
    // The preview wraps the card in TalaTheme with a no-op click handler.
    TalaTheme {
        LoanSendingPricingTestLoanCardContent(
            onPrimaryButtonClick = {},
        )
    }
}
