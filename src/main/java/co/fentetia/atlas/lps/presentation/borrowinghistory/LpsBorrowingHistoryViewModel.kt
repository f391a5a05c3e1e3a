/*
 * Abstract state and event contract for the borrowing-history screen. It holds a list LiveData, a
 * one-shot error event and a flow of one-off effects, and the mixed-in interfaces add finish and
 * back navigation. The screen calls onAccountSelected to trigger a load and onItemClicked to
 * request details, which come back as Effect values.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

import kotlinx.coroutines.flow.SharedFlow

abstract class LpsBorrowingHistoryViewModel : ViewModel(), WithFinishEvent, WithBackNavigation {
    abstract val effects: SharedFlow<Effect>
    abstract val historyList: MutableLiveData<List<LpsBorrowingHistory>>
    abstract val errorEvent: SingleLiveEvent<Unit>

    abstract fun onItemClicked(history: LpsBorrowingHistory)
    abstract fun onAccountSelected(account: LpsAccount)

    sealed interface Effect {
        // Nullable because an error result may carry no throwable.
        data class ShowError(val throwable: Throwable?) : Effect
        // Pairs the clicked entry with the product type of the selected account.
        data class ShowDetails(
            val details: LpsBorrowingHistory,
            val productType: ProductType
        ) : Effect
    }
}
