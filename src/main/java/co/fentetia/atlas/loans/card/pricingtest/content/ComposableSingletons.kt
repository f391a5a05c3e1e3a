/*
 * Holds two composable lambdas as top-level values. One shows the approved pricing-test card with
 * a fixed amount, and the other shows the repay-on-time banner.
 */
package co.fentetia.atlas.loans.card.pricingtest.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.loans.card.pricingtest.model.ApprovedPricingTestLoanCardUiModel

/**
 * The amount is a hardcoded string, the click does nothing, and the card fills the width.
 */
val approvedPricingTestLoanCardContent: @Composable () -> Unit = {
    ApprovedPricingTestLoanCardContent(
        ApprovedPricingTestLoanCardUiModel("\$2,000"),
        {},
        Modifier.fillMaxWidth(),
    )
}
val pricingTestRepayOnTimeBanner: @Composable () -> Unit = {
    PricingTestRepayOnTimeBanner()
}
