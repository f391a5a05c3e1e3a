/*
 * Fetches transactions from the repository on an IO thread and publishes the outcome on the main
 * thread. A non-empty list becomes ShowTransactions, an empty one becomes Empty, and a failure
 * becomes Error, while loading stays true from subscription until the stream ends. Back navigation
 * fires the navigation event.
 */
package co.fentetia.wallet.transactions.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.livedata.events.NavigationEvent
import co.fentetia.walletfeature.transactions.repository.TransactionsRepository
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.transactions.domain.model.Transaction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TransactionsHistoryViewModelImpl @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : TransactionsHistoryViewModel() {

    private val refreshSignal = NavigationEvent<Unit>()

    override val viewState = MutableLiveData<ViewState>()
    override val loading = MutableLiveData<Boolean>()

    private fun showError() {
        viewState.value = ViewState.Error
    }

    private fun showTransactions(success: Success<List<Transaction>>) {
        success.value.let {
            // For example, an empty list gives Empty, and a list [t1, t2] gives
            // ShowTransactions([t1, t2]).
            viewState.value = if (it.isNotEmpty()) ViewState.ShowTransactions(it)
            else ViewState.Empty
        }
    }

    override fun onContentRefreshRequested() {
        transactionsRepository
            .getTransactions(500)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                commonFailureRxObserver(
                    { success -> showTransactions(success) },
                    { showError() }
                )
            )
            .trackDisposable()
    }

    override fun navigationEvent(): NavigationEvent<Unit> = refreshSignal

    override fun onNavigateBack() {
        navigationEvent().call()
    }
}
