/*
 * Works out the current part of the day from the injected clock and pushes it into live data. It
 * also opens support chat and logs the click.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.support.chat.presentation.SupportChatNavigator
import co.fentetia.support.chat.presentation.analytics.SupportChatFabAnalytics
import javax.inject.Inject

class HomeTabViewModelImpl @Inject constructor(
  private val clock: SystemClockWrapper,
  private val supportChatNavigator: SupportChatNavigator,
  private val supportChatFabAnalytics: SupportChatFabAnalytics
) : HomeTabViewModel() {

  override val liveData = MutableLiveData<TimesOfDay>()

  override fun updateGreeting() {
    // Sets the value directly, so this must run on the main thread; the fragment calls it from
    // onStart.
    liveData.value = TimesOfDay.fromTime(clock.currentTimeMillis())
  }

  override fun openSupportChat() {
    supportChatNavigator.launchChat()
    supportChatFabAnalytics.logClick()
  }
}
