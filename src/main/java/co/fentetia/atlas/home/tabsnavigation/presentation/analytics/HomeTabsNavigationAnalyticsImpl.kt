/*
 * Sets up the Amplitude TABS screen with one allowed click event per tab plus help_center, and
 * binds it as HomeTabsNavigationAnalytics in ActivityScope. logScreenEvent passes the given name
 * straight to logClick.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = HomeTabsNavigationAnalytics::class)
public class HomeTabsNavigationAnalyticsImpl
  @Inject
  constructor() : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.TABS,
    definitionsBuilderBlock = { screenId ->
      amplitudeEventDefinitions(screenId) {
        // Builds the names from Tab.entries, so a new Tab value adds its lowercase click name
        // without editing this list. The set drops duplicates.
        click(Tab.entries.map { it.toAnalyticsName() }.toSet() + setOf("help_center"))
      }
    }
  ), HomeTabsNavigationAnalytics {
  override fun logScreenEvent(name: String) = logClick(name)
}
