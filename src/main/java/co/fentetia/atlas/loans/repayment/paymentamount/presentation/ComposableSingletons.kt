/*
 * Holds two reusable composable lambdas, one showing the repay-on-time banner and one showing it
 * inside TalaTheme.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import androidx.compose.runtime.Composable
import co.fentetia.atlas.loans.card.pricingtest.content.PricingTestRepayOnTimeBanner
import co.fentetia.m3.theme.TalaTheme

val repayOnTimeBannerComposable: @Composable () -> Unit =
    @Composable { PricingTestRepayOnTimeBanner() }

val themedComposable: @Composable () -> Unit =
    @Composable {
      // Calls the lambda above, so both values draw the same banner.
      TalaTheme { repayOnTimeBannerComposable() }
    }
