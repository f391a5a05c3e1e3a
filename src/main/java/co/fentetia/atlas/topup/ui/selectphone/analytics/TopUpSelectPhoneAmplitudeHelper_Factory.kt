/*
 * Creates the Amplitude helper without injected dependencies, passing it
 * confirmEvent.buildAnalytics(). The shared instance still builds a new helper on every get()
 * call.
 */
package co.fentetia.atlas.topup.ui.selectphone.analytics

import ns.d_2

class TopUpSelectPhoneAmplitudeHelper_Factory : d_2<TopUpSelectPhoneAmplitudeHelper> {
  override fun get(): TopUpSelectPhoneAmplitudeHelper {
    return TopUpSelectPhoneAmplitudeHelper(
      TopUpSelectPhoneAmplitudeHelper.ConfirmPhoneNumberAndCarrierEvent.confirmEvent.buildAnalytics(),
    )
  }

  companion object {
    val instance: TopUpSelectPhoneAmplitudeHelper_Factory = TopUpSelectPhoneAmplitudeHelper_Factory()
  }
}
