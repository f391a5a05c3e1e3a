/*
 * Holds the navigator provider and analytics factory that HelpCenterViewModel.provideFactory reads
 * directly to build HelpCenterViewModelImpl. It constructs nothing itself.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import co.fentetia.atlas.home.learntab.presentation.analytics.LearnTabAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import ss.i_2

class HelpCenterViewModelImpl_Factory(
  val navigatorProvider: i_2<HelpCenterNavigator>,
  val analyticsFactory: LearnTabAnalyticsImpl_Factory,
) {

    companion object {
        @JvmStatic
        fun newInstance(helpCenterNavigator: i_2<HelpCenterNavigator>, factory: LearnTabAnalyticsImpl_Factory): HelpCenterViewModelImpl_Factory {
            return HelpCenterViewModelImpl_Factory(helpCenterNavigator, factory)
        }
    }
}
