/*
 * Supplies TopUpConfirmationAmplitudeHelper instances through one shared INSTANCE.
 */
package co.fentetia.atlas.topup.ui.confirmation.analytics

import ns.d_2

class TopUpConfirmationAmplitudeHelper_Factory : d_2<TopUpConfirmationAmplitudeHelper> {
  /**
   * Builds a new helper on every call, with its build listener derived from the reviewTopUp event
   * definition.
   */
  override fun get(): TopUpConfirmationAmplitudeHelper =
      TopUpConfirmationAmplitudeHelper(
          TopUpConfirmationAmplitudeHelper.ReviewTopUpEvent.reviewTopUp.buildAnalytics()
      )

  companion object {
    @JvmField
    val INSTANCE = TopUpConfirmationAmplitudeHelper_Factory()
  }
}
