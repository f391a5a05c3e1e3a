/*
 * Defines the contract for the select-provider screen's view model. Provider rows, a loading flag
 * and one-off navigation events are exposed as LiveData, alongside the calls the fragment makes at
 * each lifecycle step.
 */
package co.fentetia.atlas.topup.ui.selectprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopUpSelectProviderViewModel : BaseFragmentRxViewModel() {

    /**
     * Mutable, unlike the other streams, so callers holding the abstract type can also post rows.
     */
    abstract val rows: MutableLiveData<List<TopUpProviderRow>>
    abstract val loading: LiveData<Boolean>
    abstract val navigationEvents: LiveData<TopUpSelectProviderViewModel.NavigationEvent>

    abstract fun loadProviders()
    abstract fun setSelectedAccount(account: TopUpAccount)
    abstract fun onProviderSelected(provider: TopUpProvider, account: TopUpAccount)
    abstract fun cancelSelection()
    abstract fun onViewDestroyed()

    /**
     * Sealed, so a when over these three events is exhaustive without an else branch.
     */
    sealed interface NavigationEvent {
        object NavigateToSelectPhone : NavigationEvent
        data class NavigateToOffers(
            val selectedTopUpPhone: SelectedTopUpPhone,
        ) : NavigationEvent
        data class NavigateToError(
            val error: Throwable,
            val onReloadAction: (() -> Unit)
        ) : NavigationEvent
    }
}
