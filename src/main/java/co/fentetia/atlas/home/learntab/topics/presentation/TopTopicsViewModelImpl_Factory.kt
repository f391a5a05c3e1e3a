package co.fentetia.atlas.home.learntab.topics.presentation

import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import ss.i_2

/**
 * Only stores its three dependencies as given. Nothing is built here.
 */
class TopTopicsViewModelImpl_Factory(
    val customTabsNavigator: i_2<*>,
    val analyticsFactory: TopTopicsAnalytics_Factory,
    val receiveNavigation: i_2<*>,
) {
    companion object {
        @JvmStatic
        fun create(
            customTabsNavigator: i_2<*>,
            analyticsFactory: TopTopicsAnalytics_Factory,
            receiveNavigation: i_2<*>,
        ): TopTopicsViewModelImpl_Factory = TopTopicsViewModelImpl_Factory(customTabsNavigator,
                analyticsFactory, receiveNavigation)
    }
}
