/*
 * Defines the contract the confirmation fragment drives. It loads rows from the confirmation data,
 * reacts to confirm, back and view-destroyed calls, and exposes rows, navigation events and a
 * boolean message event that the fragment uses for progress. Each navigation event carries its
 * target screen, and accepting terms fixes that screen to ACCEPT_TERMS while passing the data
 * onward.
 */
package co.fentetia.atlas.topup.ui.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopUpConfirmationViewModel : BaseFragmentRxViewModel() {
  sealed class NavigationEvent(val screen: TopUpScreens) {
    data class NavigateAcceptTerms(
      val confirmationData: TopUpConfirmationData
    ) : NavigationEvent(TopUpScreens.ACCEPT_TERMS)
  }
  abstract fun rows(): MutableLiveData<List<TopUpConfirmationRow>>
  abstract fun loadConfirmation(confirmationData: TopUpConfirmationData)
  abstract fun onConfirmClicked(confirmationData: TopUpConfirmationData)
  abstract fun onBackClicked()
  abstract fun navigationEvents(): LiveData<NavigationEvent>
  abstract fun onViewDestroyed()
  abstract val messageEvents: SingleLiveEvent<Boolean>
}
