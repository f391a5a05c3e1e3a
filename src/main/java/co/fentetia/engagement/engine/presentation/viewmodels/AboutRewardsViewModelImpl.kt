/*
 * Handles the FAQ tap by asking the navigator to open the FAQ; the navigator must be an
 * EngagementEngineNavigatorImpl, or the cast throws ClassCastException.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.engagement.engine.presentation.navigation.EngagementEngineNavigatorImpl

class AboutRewardsViewModelImpl(private val navigator: EngagementEngineNavigator) :
    AboutRewardsViewModel() {

  override fun onFaqClicked() {
    (navigator as EngagementEngineNavigatorImpl).openFaq()
  }
}
