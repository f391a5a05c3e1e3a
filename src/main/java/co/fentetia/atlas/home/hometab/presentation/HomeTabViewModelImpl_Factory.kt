/*
 * Builds HomeTabViewModelImpl and returns it as a HomeTabViewModel. It takes the navigator from
 * the given factory, creates the clock directly and gets the analytics through a static factory
 * call.
 */
package co.fentetia.atlas.home.hometab.presentation

import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory
import co.fentetia.support.chat.presentation.analytics.SupportChatFabAnalyticsImpl_Factory
import dagger.internal.Factory

class HomeTabViewModelImpl_Factory(
  private val supportChatNavigatorFactory: SupportChatNavigatorImpl_Factory
) :
    Factory<HomeTabViewModel> {
  /**
   * Each call to get creates a new view model with a new clock wrapper.
   */
  override fun get(): HomeTabViewModel =
    HomeTabViewModelImpl(
        SystemClockWrapperImpl(),
        supportChatNavigatorFactory.get(),
        SupportChatFabAnalyticsImpl_Factory.get()
    )

  companion object {
    @JvmStatic
    fun create(supportChatNavigatorFactory: SupportChatNavigatorImpl_Factory):
      HomeTabViewModelImpl_Factory = HomeTabViewModelImpl_Factory(supportChatNavigatorFactory)
  }
}
