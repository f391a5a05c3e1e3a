/*
 * Drives the calendar screen where a withdrawal date is chosen. On start it loads the default and
 * due dates for the stored loan, turns them into calendar days and a UI state, and derives from
 * the day list whether a day is selected and a subtitle for it. Tapping an enabled day selects it
 * and marks the days between now and that day as in range. Next passes the selected date to the
 * withdraw navigator. The day list stays null until a load succeeds, so onStart fetches again on
 * each start until then.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.R
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatDate
import co.fentetia.utilities.isSameDay
import gy.ResourceResolver
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l7.LpsStorage
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.calendar.domain.GetDaysUseCase
import su.LpsWithdrawNavigator

internal class LocMultidrawCalendarViewModelImpl @Inject constructor(
    private val getDaysUseCase: GetDaysUseCase,
    private val analytics: AmplitudeAnalytics,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ErrorNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val resourceResolver: ResourceResolver,
    private val uiModelMapper: LocMultidrawCalendarUiModelMapper
) : LocMultidrawCalendarViewModel() {

    override val uiState: MutableStateFlow<LocMultidrawCalendarUiState> =
        MutableStateFlow(LocMultidrawCalendarUiState())

    override val navigationEvents = MutableSharedFlow<Unit>()

    override val days = MutableStateFlow<List<Day>?>(null)

    /**
     * This is false both before the days load and when no day is selected. Lazily starts
     * collecting on the first subscriber and keeps collecting for the life of the scope.
     */
    override val hasSelection = days
        .map { days -> days?.any { day -> day.isSelected } ?: false }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Only the first selected day is formatted into the subtitle. The value is null when nothing
     * is selected or the days are not loaded.
     */
    override val selectedDateText = days
        .map { days ->
            days?.firstOrNull { it.isSelected }?.let { day ->
                resourceResolver.getString(
                    R.string.select_a_date_subtitle,
                    formatDate(day.date, DisplayFormat.FULL_DAY_FULL_MONTH)
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val loading = MutableLiveData<Boolean>()

    private fun fetchAvailableDates() = viewModelScope.launch {
        loading.value = true
        val result = lpsRepository.getDefaultDateWithDueDates(lpsStorage.getLoanId())

        // The cast assumes a Success2 result carries a DefaultDateWithDueDates.
        if (result is NetworkResult.Success2) {
            loading.value = false
            updateDays(dates = result.data as DefaultDateWithDueDates)
        }

        if (result is NetworkResult.Error) {
            loading.value = false
            // An error without a throwable logs an empty message.
            Logger.logError(this@LocMultidrawCalendarViewModelImpl, result.throwable?.message ?: "")
            reportError(errorMessage = "There was an error getting the valid due dates: ${result.throwable?.message}")
            // This event is emitted after reportError has already asked the error navigator to
            // open its screen.
            navigationEvents.emit(Unit)
        }
    }

    private fun updateDays(dates: DefaultDateWithDueDates) {
        val days = getDaysUseCase.getDays(
            dueDates = dates.dueDates,
            firstDueDateOfNextPayCycle = dates.defaultDueDate
        )
        // The days are published first, so the selection flows recompute from the fresh list
        // before the UI state changes.
        this.days.value = days
        updateUiState(daysSelectable = dates.dueDates)
    }

    private fun updateUiState(daysSelectable: List<Date>) {
        // The previous state is discarded, because the mapper builds the whole state from the
        // selectable dates alone.
        uiState.update { uiModelMapper.map(daysSelectable) }
    }

    private fun reportError(errorMessage: String) {
        Logger.d(this, errorMessage)
        errorNavigator.navigateToError()
    }

    override fun onNavigateBackClick() {
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }

    override fun onNextButtonClicked() {
        viewModelScope.launch {
            // If the days are not loaded or none is selected, nothing happens and no navigation
            // event is emitted.
            days.value
                ?.firstOrNull { it.isSelected }
                ?.let { day ->
                    lpsWithdrawNavigator.navigateNext(day.date)
                    navigationEvents.emit(Unit)
                }
        }
    }

    override fun onStart() {
        analytics.logEvent("Loan Offer: Schedule")
        // This runs on every start, but the dates are fetched only until they have loaded.
        if (days.value == null) fetchAvailableDates()
    }

    override fun onDaySelected(selectedDay: Day) {
        // A tap on a disabled day is ignored and leaves the current selection as it was.
        if (!selectedDay.isEnabled) return

        // Every day that isSameDay matches to the tapped day is selected and all others are
        // deselected, so a new tap moves the selection. A null list stays null.
        days.update { calendarDays ->
            calendarDays?.map { it ->
                if (isSameDay(
                        dateLHS = selectedDay.date,
                        dateRHS = it.date
                    )
                ) it.copy(isSelected = true)
                else {
                    val startDate = Calendar.getInstance().apply {
                        time = selectedDay.date
                    }
                    val endDate = Calendar.getInstance().apply {
                        time = it.date
                    }
                    // Days between today and the selected date are shown as part of the range
                    val range = Calendar.getInstance()..startDate
                    // Calendar ranges compare full timestamps and include both ends. For example,
                    // when now is day 3 and day 7 is selected, day 5 is in range. When the
                    // selected date is before now, the range is empty and no day is marked.
                    it.copy(isSelected = false, isInRange = range.contains(endDate))
                }
            }
        }
    }

}
