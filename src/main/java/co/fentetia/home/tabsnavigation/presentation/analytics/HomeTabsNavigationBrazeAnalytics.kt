/*
 * Sends Braze events when the user views a home tab. Learn and Profile views are reported at most
 * once per session, which is checked against stored session ids. Every Home view is reported.
 */
package co.fentetia.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import javax.inject.Inject

class HomeTabsNavigationBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
    private val storage: HomeTabsNavigationBrazeStorage,
) : BrazeAnalytics(
        brazeUserTracker,
        {
            /**
             * Declares the three event names that trackTabView can send.
             */
            event(EVENT_VIEW_LEARN_TAB)
            event(EVENT_VIEW_PROFILE_TAB)
            event(EVENT_VIEW_HOME_SCREEN)
        },
    ) {
    fun trackTabView(tab: Tab) {
        when (tab) {
            // saveSessionIdForKey returns true only on the first Learn view in a session, so
            // repeat views in that session send nothing.
            Tab.LEARN -> if (storage.saveSessionIdForKey(HomeTabsNavigationBrazeStorage.Key.LEARN)) {
                trackEvent(EVENT_VIEW_LEARN_TAB)
            }

            Tab.PROFILE -> if (storage.saveSessionIdForKey(HomeTabsNavigationBrazeStorage.Key.PROFILE)) {
                trackEvent(EVENT_VIEW_PROFILE_TAB)
            }

            // Home skips the storage check, so it is reported on every call.
            Tab.HOME -> trackEvent(EVENT_VIEW_HOME_SCREEN)
            else -> {}
        }
    }

    companion object {
        private const val EVENT_VIEW_LEARN_TAB = "View Learn Tab"
        private const val EVENT_VIEW_PROFILE_TAB = "View Profile Tab"
        private const val EVENT_VIEW_HOME_SCREEN = "View: Home Screen"
    }
}
