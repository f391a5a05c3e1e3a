/*
 * Loads the user's transaction history and drives the view through a loading, result or error
 * cycle. loadTransactions fetches on the IO scheduler and delivers on the main thread. It shows
 * the loading indicator on subscribe and hides it when the request terminates.
 * commonFailureRxObserver routes a Success to handleSuccess, which shows the list or the empty
 * state, and an ActionSpecificFailure to handleFailure, which picks one of two error screens.
 */
package co.fentetia.wallet.transactions.presentation.mvp

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.data.transactions.repository.TransactionsRepository
import co.fentetia.extensions.exhaustive
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.transactions.domain.model.Transaction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransactionsHistoryPresenter @Inject constructor(
    val view: TransactionsHistoryView,
    private val transactionsRepository: TransactionsRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : LifecycleStopAwareRxPresenter<TransactionsHistoryView>(view), TransactionsHistoryPresenterContract {

    override fun loadTransactions() {
        // The indicator is hidden on both success and error, so handlers never need to hide it
        // themselves.
        val disposable = transactionsRepository.getTransactions(MAX_TRANSACTIONS_TO_LOAD)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoadingIndicator() }
            .doOnTerminate { view.hideLoadingIndicator() }
            .subscribeWith(
                commonFailureRxObserver(
                    { success: Success<List<Transaction>> -> handleSuccess(success) },
                    { failure: ActionSpecificFailure -> handleFailure(failure) }
                )
            )

        // Hands the subscription to the base presenter's disposable tracking rather than keeping
        // it in a field.
        disposable.trackDisposable()
    }

    override fun onNavigateBack() {
        view.finish()
    }

    private fun handleFailure(failure: Failure<*, ActionSpecificFailureType>) {
        // Splits failures into two screens: for example, BadRequestError shows the generic error
        // and RequestTimeout shows the server error. Through exhaustive, every failure type must
        // land in one branch.
        when (failure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.UnexpectedServerResponse -> view.showGenericError()

            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.RequestTimeout,
            is ActionSpecificFailureType.PreconditionFailed -> view.showServerError()
        }.exhaustive
    }

    private fun handleSuccess(success: Success<List<Transaction>>) {
        val transactions = success.value
        // A successful but empty result shows the empty state instead of an empty list.
        when {
            transactions.isNotEmpty() -> view.showTransactions(transactions)
            else -> view.showEmptyState()
        }
    }

    companion object {
        /** Number of transactions requested from the repository */
        private const val MAX_TRANSACTIONS_TO_LOAD = 500
    }
}
