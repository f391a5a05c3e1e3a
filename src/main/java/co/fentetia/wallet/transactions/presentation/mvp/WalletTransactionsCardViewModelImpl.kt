/*
 * Loads a short list of recent transactions and publishes it to the view as a loaded, empty or
 * error state. The fetch is subscribed through the failure observer with two lambdas, one for
 * success that builds the list state and one for failure that sets the error state. The
 * transactions button leaves the screen and records an exit event.
 */
package co.fentetia.wallet.transactions.presentation.mvp

import androidx.lifecycle.MutableLiveData

import co.fentetia.walletfeature.transactions.repository.TransactionsRepository
import co.fentetia.wallet.transactions.presentation.navigation.Navigator
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import co.fentetia.wallet.transactions.domain.model.Transaction
import co.fentetia.wallet.transactions.presentation.analytics.TransactionsAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Used both as the requested size and as a local cap on shown rows, so a repository returning 8
 * items still shows only 5.
 */
private const val EXCERPT_TRANSACTION_LIST_LIMIT = 5

internal class WalletTransactionsCardViewModelImpl @Inject constructor(
		private val transactionsRepository: TransactionsRepository,
		private val navigator: Navigator,
		private val failureObserver: CommonFailureRxObserver,
		private val analytics: TransactionsAnalytics
) : WalletTransactionsCardViewModel() {

	override val uiState = MutableLiveData<TransactionListState>()

	override fun refreshContent() {
		// The request runs on the IO scheduler and results are observed on the main thread, where
		// assigning uiState.value is allowed.
		transactionsRepository
				.getTransactions(EXCERPT_TRANSACTION_LIST_LIMIT)
				.subscribeOn(Schedulers.io())
				.observeOn(mainThread())
				.subscribe(failureObserver({ success -> showTransactions(success) }, { showFailure() }))
				.trackDisposable()
	}

	private fun showFailure() {
		uiState.value = TransactionListState.Error
	}

	private fun showTransactions(success: Success<List<Transaction>>) {
		val excerpts = success
				.value
				.take(EXCERPT_TRANSACTION_LIST_LIMIT)
		// Zero items gives Empty rather than Loaded with an empty list.
		uiState.value = if (excerpts.isEmpty()) {
			TransactionListState.Empty
		} else {
			TransactionListState.Loaded(excerpts)
		}
	}

	override fun onTransactionsButtonClicked() {
		navigator.exit()
		analytics.logExit(Amplitude.ExitValue.WALLET_TRANSACTION_HISTORY)
	}

}
