/*
 * Each get() builds a ConsentRequestAnalyticsImpl declaring two events: the consent request and
 * the OTP resend.
 */
package co.fentetia.atlas.consent.ui.analytics

import ns.d_2

internal object ConsentRequestAnalyticsImpl_Factory : d_2<ConsentRequestAnalyticsImpl> {
  override fun get() = ConsentRequestAnalyticsImpl {
    addEvent("CdC: Consent Request") {
      // Fully qualified to use atlas.constant's Amplitude rather than this package's same-named
      // class.
      addProperty(
        key = "Exit",
        values = listOf(
          co.fentetia.atlas.constant.Amplitude.ExitValue.NEXT,
          co.fentetia.atlas.constant.Amplitude.ExitValue.BACK,
        ),
      )
    }
    addEvent("CdC: Resend OTP Code") {
      addProperty(
        key = "OTP resend",
        values = listOf(co.fentetia.atlas.constant.Amplitude.ExitValue.GET_OTP_AGAIN),
      )
    }
  }
}
