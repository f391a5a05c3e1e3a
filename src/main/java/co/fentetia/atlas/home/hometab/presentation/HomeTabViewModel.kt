/*
 * Declares what the home tab fragment needs: a greeting refresh, an observable time of day and
 * opening support chat.
 */
package co.fentetia.atlas.home.hometab.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class HomeTabViewModel : BaseFragmentRxViewModel() {
  abstract fun updateGreeting()

  abstract val liveData: MutableLiveData<TimesOfDay>

  abstract fun openSupportChat()
}
