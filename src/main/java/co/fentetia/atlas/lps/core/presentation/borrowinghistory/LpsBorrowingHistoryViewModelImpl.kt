/*
 * Loads up to 100 borrowing history entries for the stored account and exposes them to the screen,
 * along with a loading flag and an error event. onStart launches one coroutine in viewModelScope.
 * On success it posts the list; on failure it logs any throwable, opens the generic error screen
 * and fires errorEvent. Row taps go to the navigator, and back presses go to backEvent.
 */
package co.fentetia.atlas.lps.core.presentation.borrowinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import co.fentetia.atlas.lps.core.data.local.LpsStorage

class LpsBorrowingHistoryViewModelImpl @Inject constructor(
    private val lpsRepository: LpsRepository,
    private val lpsBorrowingHistoryNavigator: BorrowingHistoryNavigator,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ErrorNavigator
) : BorrowingHistoryViewModel() {

    override val borrowingHistoryList: MutableLiveData<List<LpsBorrowingHistory>> =
        MutableLiveData()
    override val backEvent: NavigationEvent<Unit> = NavigationEvent()
    override val errorEvent: NavigationEvent<Unit> = NavigationEvent()
    override val loadingState: MutableLiveData<Boolean> =
        MutableLiveData()

    override fun openBorrowingHistoryDetails(details: LpsBorrowingHistory) {
        lpsBorrowingHistoryNavigator.openBorrowingHistoryDetails(details)
    }

    override fun onNavigateBack() {
        backEvent.call()
    }

    /**
     * Each call starts a new request. Because the view model outlives activity recreation, calling
     * it again after a rotation fetches the list again.
     */
    override fun onStart() {
        requestBorrowingHistory()
    }

    private fun requestBorrowingHistory() {
        // The limit passed to the repository is fixed at 100.
        val limit = 100
        viewModelScope.launch {
            // postValue is used so that updates are delivered to observers on the main thread,
            // whichever thread the coroutine is running on.
            loadingState.postValue(true)
            val result = lpsRepository.getBorrowingHistory(
                accountId = lpsStorage.getAccountId(), limit
            )
            when (result) {
                is NetworkResult.Success -> {
                    val borrowingHistory = result.result
                    // Both branches clear the loading flag before they post the result or report
                    // the error.
                    loadingState.postValue(false)
                    borrowingHistoryList.postValue(borrowingHistory)
                }

                is NetworkResult.Failure -> {
                    val ex = result.throwable
                    loadingState.postValue(false)
                    showLoadError(ex)
                }
            }
        }
    }

    private fun showLoadError(ex: Throwable?) {
        // The throwable may be null. In that case logging is skipped, but the error screen and the
        // error event still follow.
        ex?.let {
            Logger.e(this, ex, message = "There was an error loading the BorrowingHistory list")
        }
        errorNavigator.openGenericError()
        errorEvent.call()
    }
}
