/*
 * Immutable pair of strings the pricing-test screen shows: channel name and estimated time.
 */
package co.fentetia.atlas.cashout.loansending.pricingtest

data class PricingTestLoanSendingUiState(
  val cashOutChannelName: String,
  val estimatedTime: String,
)
