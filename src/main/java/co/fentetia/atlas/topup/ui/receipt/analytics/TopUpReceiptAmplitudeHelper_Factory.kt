/*
 * Creates TopUpReceiptAmplitudeHelper instances, passing the receipt event's buildAnalytics result
 * as the helper's builder lambda; instance is one shared factory.
 */
package co.fentetia.atlas.topup.ui.receipt.analytics

import ns.d_2

class TopUpReceiptAmplitudeHelper_Factory : d_2<TopUpReceiptAmplitudeHelper> {
  override fun get(): TopUpReceiptAmplitudeHelper =
    TopUpReceiptAmplitudeHelper(
        TopUpReceiptAmplitudeHelper.ReceiptEvent.receiptEvent.buildAnalytics(),
    )

  companion object {
    val instance = TopUpReceiptAmplitudeHelper_Factory()
  }
}
