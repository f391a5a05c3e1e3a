/*
 * Holds the "Authorize" exit value that the consent confirmation analytics declares.
 */
package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal abstract class Amplitude {
  abstract class ExitValue {
    companion object {
      val AUTHORIZE = AmplitudeExit("Authorize")
    }
  }
}
