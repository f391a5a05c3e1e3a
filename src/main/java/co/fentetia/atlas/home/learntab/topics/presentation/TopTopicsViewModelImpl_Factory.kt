/*
 * Builds a TopTopicsViewModelImpl on each get call. The topics list comes from the caller, the
 * analytics object comes from its own factory, and the two navigation values come from
 * customTabsNavigator.get() and receiveNavigation.get(). The companion create only forwards its
 * arguments to the constructor.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.navigation.ReceiveNavigation
import ss.i_2

/**
 * Stores its three dependencies; get builds a view model for one topics list from them.
 */
class TopTopicsViewModelImpl_Factory(
    val customTabsNavigator: i_2<*>,
    val analyticsFactory: TopTopicsAnalytics_Factory,
    val receiveNavigation: i_2<*>,
) {
    /**
     * Both navigation values are cast at call time, so a wrong binding throws ClassCastException
     * only when get runs, not when the factory is built.
     */
    fun get(topics: List<TopTopic>): TopTopicsViewModelImpl = TopTopicsViewModelImpl(
        customTabsNavigator.get() as CustomTabsNavigator,
        analyticsFactory.get(),
        topics,
        receiveNavigation.get() as ReceiveNavigation,
    )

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
