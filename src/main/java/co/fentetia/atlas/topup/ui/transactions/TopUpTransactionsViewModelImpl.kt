/*
 * Loads top-up transactions and card figures and publishes them as one UI state in a
 * MutableStateFlow, exposed read-only through uiState. Construction starts the load. It fetches
 * transactions first, then fetches card info, allotted, limit and used amounts in parallel. Only
 * if all five succeed does it emit a Transactions state. Otherwise it logs the error and emits an
 * Error state, whose retry callback resets to Loading and runs the same load again.
 */
package co.fentetia.atlas.topup.ui.transactions

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.network.model.TopUpCardStatus
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TopUpTransactionsViewModelImpl(
    private val topUpCardRepo: TopUpCardRepo,
) : TopUpTransactionsViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before the first fetch finishes.
     */
    private val mutableUiState = MutableStateFlow<TopUpTransactionsUiState>(TopUpTransactionsUiState.Loading)
    override val uiState: StateFlow<TopUpTransactionsUiState> = mutableUiState.asStateFlow()

    init {
        setUpUiState()
    }

    /**
     * Serves as the Error state's retry action; Loading is set before reloading so the screen
     * shows progress during the new attempt.
     */
    private fun retrySetUpUiState() {
        do {
            val currentState = mutableUiState.value
        } while (!mutableUiState.compareAndSet(currentState, TopUpTransactionsUiState.Loading))
        setUpUiState()
    }

    /**
     * Logs the message and the exception, then replaces whatever state is current with Error
     * carrying this throwable and the retry callback.
     */
    private fun handleError(throwable: Throwable) {
        Logger.error(this@TopUpTransactionsViewModelImpl, throwable.message)
        Logger.logException(this@TopUpTransactionsViewModelImpl, throwable, null)
        do {
            val currentState = mutableUiState.value
        } while (!mutableUiState.compareAndSet(currentState, TopUpTransactionsUiState.Error(throwable, ::retrySetUpUiState)))
    }

    private fun setUpUiState() {
        viewModelScope.launch {
            // Awaited before the four async calls are started, so the other requests begin only
            // after this one returns.
            val transactionsResponse = topUpCardRepo.getAllTransactions()

            // Run APIs concurrently
            val topUpCardInfoResponseAsync = async {
                topUpCardRepo.getTopUpCardInfo(refresh = false)
            }
            val allottedAmountResponseAsync = async {
                topUpCardRepo.getAllottedAmount()
            }
            val limitAmountResponseAsync = async {
                topUpCardRepo.getLimitAmount()
            }
            val usedAmountResponseAsync = async {
                topUpCardRepo.getUsedAirtimeAmount()
            }

            // Await all results
            val topUpCardInfoResponse = topUpCardInfoResponseAsync.await()
            // All four requests are already running, so the order of these awaits does not
            // lengthen the total wait.
            val limitAmountResponse = limitAmountResponseAsync.await()
            val usedAmountResponse = usedAmountResponseAsync.await()
            val allottedAmountResponse = allottedAmountResponseAsync.await()

            if (topUpCardInfoResponse is RequestResult.Success
                && transactionsResponse is RequestResult.Success
                && limitAmountResponse is RequestResult.Success
                && usedAmountResponse is RequestResult.Success
                && allottedAmountResponse is RequestResult.Success
            ) {
                val topUpCard = topUpCardInfoResponse.data
                val transactions = transactionsResponse.data
                do {
                    val currentState = mutableUiState.value

                    // Only ELIGIBLE and PARTIALLY_EXHAUSTED allow a new top-up; every other card
                    // status yields false.
                    val canTopUpAirtime = when (topUpCard.status) {
                        TopUpCardStatus.ELIGIBLE, TopUpCardStatus.PARTIALLY_EXHAUSTED -> true
                        else -> false
                    }

                    // Failed transactions are dropped; for example, three transactions with one
                    // FAILED leave two.
                    val nonFailedTransactions = transactions.filterNot { transaction ->
                        transaction.status == TopUpTransactionStatus.FAILED
                    }

                    // The limit amount is shown as the available amount and the allotted amount as
                    // the total.
                    val newState = TopUpTransactionsUiState.Transactions(
                        isEligibleForNewTopUp = canTopUpAirtime,
                        totalAmount = allottedAmountResponse.data,
                        usedAmount = usedAmountResponse.data,
                        availableAmount = limitAmountResponse.data,
                        transactions = nonFailedTransactions,
                    )
                } while (!mutableUiState.compareAndSet(currentState, newState))
            } else {
                // Errors are checked in a fixed order (transactions, limit, used, allotted), and
                // only the first match is reported. A null throwable falls back to a
                // RuntimeException naming that request.
                when {
                    transactionsResponse is RequestResult.Error -> {
                        handleError(
                            transactionsResponse.throwable ?: RuntimeException("Error while trying to fetch TopUp Transactions")
                        )
                    }
                    limitAmountResponse is RequestResult.Error -> {
                        handleError(
                            limitAmountResponse.throwable ?: RuntimeException("Error while trying to fetch TopUp Limit Amount")
                        )
                    }
                    usedAmountResponse is RequestResult.Error -> {
                        handleError(
                            usedAmountResponse.throwable ?: RuntimeException("Error while trying to fetch TopUp Used Amount")
                        )
                    }
                    allottedAmountResponse is RequestResult.Error -> {
                        handleError(
                            allottedAmountResponse.throwable ?: RuntimeException("Error while trying to fetch TopUp Allotted Amount")
                        )
                    }
                    else -> {
                        // Reached when none of those four is an Error, for example when only the
                        // card info request failed; its throwable is not passed on.
                        handleError(RuntimeException("Error while trying to fetch TopUp Card data"))
                    }
                }
            }
        }
    }
}
