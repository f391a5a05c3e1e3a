/*
 * Sends an analytics event and logs an exception when a localized test string resolves to a given
 * literal. The check runs only when the injected config enables it.
 */
package co.fentetia.atlas.home.util

import android.content.Context
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.home.presentation.config.HomeLocaleTrackerUiConfig
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import mx.com.tala.R

class WrongLocaleTracker @Inject constructor(
    private val context: Context,
    private val config: HomeLocaleTrackerUiConfig?
) : AmplitudeAnalytics({
    /**
     * Registers the event name that trackWrongLocale later sends with trackEvent.
     */
    addEvent(
        "wrong_locale",
        null
    )
}) {

    // Reads the test string in the locale that the screen's context applies.
    fun trackWrongLocale() {
        // A null config and a false flag both skip the check.
        if (config?.trackWrongLocale == true) {
            val translationForTestString = context.getString(R.string.wrong_locale_tracker)
            // Only an exact, case-sensitive match with this literal counts; any other translation
            // leaves tracking and logging untouched.
            if (translationForTestString == "Wrong") {
                trackEvent("wrong_locale")
                Logger.logException(WrongLocaleTracker::class.java.simpleName, WrongLocaleException(), null)
            }
        }
    }
}
