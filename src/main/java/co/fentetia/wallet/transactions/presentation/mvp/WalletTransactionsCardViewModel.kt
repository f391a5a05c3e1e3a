package co.fentetia.wallet.transactions.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.wallet.transactions.domain.model.Transaction

/**
 * The wallet transactions card's view model (in no file of the first commit; written from the card's
 * calls): the card starts it and asks it to update, both of which load the latest transactions again.
 */
abstract class WalletTransactionsCardViewModel : BaseViewModel() {

    sealed interface TransactionListState {
        object Empty : TransactionListState
        object Error : TransactionListState
        data class Loaded(val transactions: List<Transaction>) : TransactionListState
    }

    abstract val uiState: LiveData<TransactionListState>

    abstract fun refreshContent()

    fun onStart() = refreshContent()

    fun onContentUpdateRequested() = refreshContent()

    abstract fun onTransactionsButtonClicked()
}
