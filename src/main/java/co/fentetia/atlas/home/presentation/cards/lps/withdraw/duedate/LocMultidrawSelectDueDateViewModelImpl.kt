/*
 * Backs the due-date bottom sheet: it loads the allowed due dates for the stored LPS id, turns
 * each pick into display text and a day count, and routes close and next actions. Results leave
 * only through LiveData and one-shot events, which the sheet observes. onStart must run before any
 * dates appear, and onNextClicked does nothing until onDateSelected has stored a UI model. Both a
 * failed fetch and an empty date list end with a generic error and a dismissal.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.duedate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.text.format.string.StringFormatter
import co.fentetia.livedata.event.NavigationEvent
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.data.storage.LpsStorage
import co.fentetia.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.navigators.LpsWithdrawNavigator
import co.fentetia.utilities.DateFormatter
import co.fentetia.utilities.DisplayFormat
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Date
import javax.inject.Inject

class LocMultidrawSelectDueDateViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ErrorNavigator,
    private val homeNavigator: HomeNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator
) : LocMultidrawSelectDueDateViewModel() {

    /**
     * Epoch-millisecond values the ruler may land on.
     */
    override val availableDates = MutableLiveData<List<Long>>()
    override val defaultDueDateEvent = NavigationEvent<Long>()
    override val uiModel = MutableLiveData<LocMultidrawSelectDueDateUiModel>()
    override val dismissEvent = NavigationEvent<Unit>()
    override val loading = MutableLiveData<Boolean>()

    override fun onStart() {
        analytics.logEvent("Loan Offer: Schedule")
        fetchAvailableDates()
    }

    /**
     * Converts the due dates to their millisecond time values. An empty list cannot be shown on
     * the ruler, so the sheet is closed and a generic error is shown instead.
     */
    private fun publishDueDates(defaultDateWithPossibleDueDates: DefaultDateWithDueDates) {
        val possibleDates = defaultDateWithPossibleDueDates.dueDates.map { it.time }
        val possibleDatesNotEmpty = possibleDates.isNotEmpty()
        if (possibleDatesNotEmpty) {
            availableDates.value = possibleDates
            defaultDueDateEvent.value = defaultDateWithPossibleDueDates.defaultDueDate.time
        } else {
            dismissEvent.trigger()
            showError("Due date list is empty.")
        }
    }

    private fun showError(errorMessage: String) {
        Logger.d(this, errorMessage)
        errorNavigator.showGenericError()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared. On both
     * success and failure, loading is set back to false before the result is handled.
     */
    private fun fetchAvailableDates() = viewModelScope.launch {
        loading.value = true
        val result = lpsRepository.fetchDefaultDateWithDueDates(lpsStorage.lpsId)
        if (result is NetworkResult.Success) {
            val possibleDates = result.data
            loading.value = false
            publishDueDates(possibleDates)
        }
        if (result is NetworkResult.Failure) {
            loading.value = false

            // The log gets an empty message when the failure carries no exception.
            Logger.e(
                this@LocMultidrawSelectDueDateViewModelImpl,
                result.exception?.message.orEmpty()
            )

            showError("There was an error getting the valid due dates: ${result.exception?.message}")
            dismissEvent.trigger()
        }
    }

    override fun onCloseClicked() {
        // Closes the sheet before navigating home.
        dismissEvent.trigger()
        homeNavigator.navigateHome()
    }

    override fun onDateSelected(selectedMillis: Long) {
        val selectedDate = Date(selectedMillis)
        val day = StringFormatter.capitalize(
            DateFormatter.format(selectedDate, DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH)
        )
        // Counts whole days between today and the pick as local dates, ignoring time of day:
        // picking the 13th on the 10th gives 3, and picking today gives 0.
        val daysUntilNow = Days.daysBetween(LocalDate(Date().time), LocalDate(selectedDate.time)).days
        uiModel.value = LocMultidrawSelectDueDateUiModel(selectedDate, day, daysUntilNow)
    }

    override fun onNextClicked() {
        // Uses the last picked date; before any pick uiModel has no value and the click is
        // ignored.
        uiModel.value?.date?.let {
            lpsWithdrawNavigator.navigateToDueDateConfirmation(it)
            dismissEvent.trigger()
        }
    }
}
