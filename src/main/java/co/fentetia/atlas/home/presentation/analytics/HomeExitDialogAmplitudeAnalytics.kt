package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The Home exit dialog tracker: sends the exit with the value chosen in the dialog.
 */
interface HomeExitDialogAmplitudeAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
}
