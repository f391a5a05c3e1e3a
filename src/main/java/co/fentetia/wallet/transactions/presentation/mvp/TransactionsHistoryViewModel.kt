/*
 * Contract between the history screen and its logic: a LiveData view state with one of three
 * cases, a loading flag and a refresh entry point, layered on the base Rx view model and the
 * error, presenter and navigation interfaces.
 */
package co.fentetia.wallet.transactions.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.ext.NavigationEventSource
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.wallet.transactions.domain.model.Transaction

abstract class TransactionsHistoryViewModel : BaseActivityRxViewModel(),
    ErrorSource, PresenterContract, NavigationEventSource {

    sealed interface ViewState {
        data class ShowTransactions(val transactions: List<Transaction>) : ViewState
        object Empty : ViewState
        object Error : ViewState
    }

    abstract val viewState: LiveData<ViewState>
    abstract val loading: LiveData<Boolean>
    abstract fun onContentRefreshRequested()
}
