/*
 * Declares property-free Braze view events for each tab and the home screen, logged through the
 * given BrazeUserTracker. The declarations never use storage, which is only kept as a public
 * property.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker

import javax.inject.Inject

public class HomeTabsNavigationBrazeAnalytics @Inject constructor(
  brazeUserTracker: BrazeUserTracker,
  val storage: HomeTabsNavigationBrazeStorage,
) : BrazeAnalytics(
  brazeLogger = brazeUserTracker,
  analytics = {
    event("View Learn Tab", null)
    event("View Profile Tab", null)
    event("View Credit Tab", null)
    event("View Growth Tab", null)
    event("View Wallet Tab", null)
    event("View: Home Screen", null)
  },
)
