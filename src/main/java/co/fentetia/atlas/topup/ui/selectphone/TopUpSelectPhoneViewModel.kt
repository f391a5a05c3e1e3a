/*
 * Defines the contract for the top-up phone-selection screen's view model, leaving all behaviour
 * to subclasses. Subclasses publish screen rows, a loading flag and navigation events, and the UI
 * reports user actions through the on-handlers.
 */
package co.fentetia.atlas.topup.ui.selectphone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopUpSelectPhoneViewModel : BaseFragmentRxViewModel() {

	abstract val uiState: LiveData<List<TopUpSelectPhoneRow>>
	/**
	 * Unlike the other two streams, this one is typed as mutable, so holders of the view model can
	 * post events too.
	 */
	abstract val navigationEvents: MutableLiveData<NavigationEvent>
	abstract val loadingState: LiveData<Boolean>

	abstract fun onBackClicked()
	abstract fun onAddPhoneClicked()
	abstract fun onRetryClicked()
	abstract fun onNewPhoneClicked()
	abstract fun onProviderSelected(topUpAccount: TopUpAccount)
	abstract fun onAccountSelected(topUpAccount: TopUpAccount)
	abstract fun onKnowMoreClicked()

	sealed interface NavigationEvent {
		// Each subclass fixes its destination screen here, so consumers can route generically on
		// screen.
		sealed class NavigateToTopUpScreen(val screen: TopUpScreens) : NavigationEvent
		data object NavigateToNewPhone : NavigateToTopUpScreen(TopUpScreens.NEW_PHONE)
		data object NavigateToKnowMore : NavigateToTopUpScreen(TopUpScreens.EDUCATION)
		// The only event with no destination screen; it carries the failure and a callback to
		// rerun the failed load.
		data class NavigateToError(val error: Throwable, val onReloadAction: () -> Unit) : NavigationEvent

		data class NavigateToSelectProvider(val topUpAccount: TopUpAccount) : NavigateToTopUpScreen(TopUpScreens.SELECT_PROVIDER)
		data class NavigateToOffers(val selectedTopUpPhone: SelectedTopUpPhone) : NavigateToTopUpScreen(TopUpScreens.OFFERS)
	}
}
