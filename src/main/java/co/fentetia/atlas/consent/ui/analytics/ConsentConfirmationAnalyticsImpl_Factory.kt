/*
 * Each get() builds a ConsentConfirmationAnalyticsImpl whose builder declares one event, "CdC:
 * Consent Confirmation", with an Exit property allowing Authorize or the shared BACK exit.
 */
package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import ns.d_2

internal object ConsentConfirmationAnalyticsImpl_Factory : d_2<ConsentConfirmationAnalyticsImpl> {
  override fun get() = ConsentConfirmationAnalyticsImpl {
    addEvent("CdC: Consent Confirmation") {
      addProperty(
        key = "Exit",
        values = listOf(
          Amplitude.ExitValue.AUTHORIZE,
          AmplitudeExit.BACK,
        ),
      )
    }
  }
}
