/*
 * Loads up to LIMIT borrowing-history entries when an account is chosen and turns item clicks into
 * ShowDetails effects. onAccountSelected stores the account and launches in viewModelScope. The
 * coroutine sets loading, awaits the use case, and then publishes either the list or an error, the
 * error going out as both a ShowError effect and errorEvent. onItemClicked reads the stored
 * account, so it only works after onAccountSelected has run at least once.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LpsBorrowingHistoryViewModelImpl(
    private val analytics: LpsBorrowingHistoryAmplitudeAnalytics,
    private val borrowingHistoryUseCase: LpsGetBorrowingHistoryUseCase
) : LpsBorrowingHistoryViewModel() {

    /**
     * This flow has no replay and no buffer. An effect emitted while nothing is collecting is
     * dropped, and emit suspends until every active collector has received the value.
     */
    override val effects: MutableSharedFlow<Effect> = MutableSharedFlow()
    override val finishEvent = SingleLiveEvent<Unit>()
    internal val loadingState = MutableLiveData<Boolean>()
    override val historyList: MutableLiveData<List<LpsBorrowingHistory>> = MutableLiveData()
    override val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Reading this before onAccountSelected throws UninitializedPropertyAccessException.
     */
    private lateinit var lpsAccount: LpsAccount

    override fun navigateBack() {
        finishEvent.call()
    }

    override fun onItemClicked(history: LpsBorrowingHistory) {
        viewModelScope.launch {
            effects.emit(Effect.ShowDetails(history, lpsAccount.productType))
        }
    }

    /**
     * Only LIMIT is passed to the use case. The account is kept only for the product type in later
     * ShowDetails effects.
     */
    override fun onAccountSelected(account: LpsAccount) {
        this.lpsAccount = account
        viewModelScope.launch {
            loadingState.value = true
            val result = borrowingHistoryUseCase.getBorrowingHistory(LIMIT)

            (result as? RequestResult.Success)?.let {
                loadingState.value = false
                historyList.value = it.data
            }

            (result as? RequestResult.Error)?.let { error ->
                val throwable = error.throwable
                loadingState.value = false
                if (throwable != null) {
                    Logger.logException(
                        this@LpsBorrowingHistoryViewModelImpl,
                        throwable,
                        "There was an error loading the BorrowingHistory list"
                    )
                }
                // A separate coroutine runs the possibly suspending emit, so errorEvent.call()
                // does not wait for effect collectors.
                viewModelScope.launch {
                    effects.emit(Effect.ShowError(throwable))
                }
                errorEvent.call()
            }
        }
        // Tracked on every call, right after the launch, without waiting for the load to succeed
        // or fail.
        analytics.trackEvent("loan_borrowing_history_viewed")
    }

    companion object {
        const val LIMIT = 50
    }
}
