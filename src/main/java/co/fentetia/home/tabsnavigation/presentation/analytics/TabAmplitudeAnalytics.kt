/*
 * Base for tab-related Amplitude events. Each subclass supplies an event name, and the event is
 * declared with an Exit property whose allowed values are the three tabs or back.
 */
package co.fentetia.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.home.common.presentation.analytics.Amplitude

sealed class TabAmplitudeAnalytics(
    eventName: String,
) : Analytics({
        event(eventName) {
            property(
                "Exit",
                values =
                    listOf(
                        Amplitude.ExitValue.TAB_HOME,
                        Amplitude.ExitValue.TAB_LEARN,
                        Amplitude.ExitValue.TAB_PROFILE,
                        AmplitudeExit.BACK,
                    ),
            )
        }
    })
