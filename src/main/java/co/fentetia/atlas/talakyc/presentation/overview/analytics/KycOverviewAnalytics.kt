/*
 * Interface with one method that takes an AmplitudeExit value to track.
 */
package co.fentetia.atlas.talakyc.presentation.overview.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

interface KycOverviewAnalytics {
  fun trackExit(exitValue: AmplitudeExit)
}
