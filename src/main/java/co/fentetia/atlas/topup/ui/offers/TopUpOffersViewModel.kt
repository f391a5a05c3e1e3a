/*
 * Declares what a top-up offers screen can observe and call. The screen watches three LiveData
 * streams: navigation, the state of the offer list and a loading flag. It drives the model through
 * the load, select and analytics methods. The nested types fix where navigation can lead and the
 * two forms the offer list state can take.
 */
package co.fentetia.atlas.topup.ui.offers

import androidx.lifecycle.LiveData
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopUpOffersViewModel : BaseFragmentRxViewModel() {
    abstract val navigationEvent: LiveData<NavigationEvent>
    abstract val uiState: LiveData<TopUpOffersUiState>
    abstract val loading: LiveData<Boolean>

    abstract fun loadTopUpOffers(provider: TopUpProvider, limitAmount: Money)
    abstract fun selectOffer(selectedOffer: TopUpOffer, selectedTopUpPhone: SelectedTopUpPhone)
    abstract fun sendSelectOfferEvent()
    abstract fun setDefaultExit()

    /**
     * Each event's target screen is fixed by its subclass, so the screen can be read from any
     * event without matching on the subclass.
     */
    sealed class NavigationEvent(val screen: TopUpScreens) {
        data class NavigateToConfirmation(
            val confirmationData: TopUpConfirmationData,
        ) : NavigationEvent(TopUpScreens.CONFIRMATION)

        data object NavigateToNotEnoughFunds : NavigationEvent(TopUpScreens.NOT_ENOUGH_FUNDS)
    }

    interface TopUpOffersUiState {
        data class TopUpOffers(
            val rows: ArrayList<TopUpOfferRow>,
        ) : TopUpOffersUiState

        /**
         * onReloadAction lets the view retry without holding the provider or limit that the failed
         * load used.
         */
        data class Error(
            val error: Throwable,
            val onReloadAction: () -> Unit,
        ) : TopUpOffersUiState
    }
}
