/*
 * Backs a due-date calendar screen in a withdrawal flow: on first start it loads the allowed due
 * dates for the stored loan and turns them into selectable days. The days flow holds the single
 * source of selection state, and two derived flows expose whether a day is picked and its
 * formatted label. Tapping a day marks it selected and recomputes range flags for the others,
 * while the next button hands the selected date to the withdraw navigator. Every exit, whether
 * back, next or a failed load, is signalled through one navigation event.
 */
package co.fentetia.atlas.lps.presentation.withdraw.calendar

import co.fentetia.calendar.domain.GetDaysUseCase
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.DefaultDateWithDueDates
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utilities.DateFormats
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.DisplayFormat
import strings.StringRes2
import co.fentetia.analytics.Analytics
import co.fentetia.views.resourceresolver.StringResourceResolver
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

internal class LocMultidrawCalendarViewModelImpl @Inject constructor(
    private val getDaysUseCase: GetDaysUseCase,
    private val analytics: Analytics,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val resourceResolver: StringResourceResolver,
    private val uiModelMapper: LocMultidrawCalendarUiModelMapper,
) : LocMultidrawCalendarViewModel() {

    override val uiState: MutableStateFlow<LocMultidrawCalendarUiModel> = MutableStateFlow(LocMultidrawCalendarUiModel())
    /**
     * Created with no replay or buffer, so an emit while nothing collects is dropped rather than
     * queued for a later collector.
     */
    override val navigationEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val days: MutableStateFlow<List<Day>?> = MutableStateFlow(null)

    /**
     * Reads false both while days is still null before loading and when no day is selected;
     * collection starts with the first subscriber and then stays active for the scope.
     */
    override val hasSelectedDay = days.map { it?.any { day -> day.isSelected } ?: false }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Formats the first selected day in full-day, full-month form inside the selected-date string,
     * and yields null when nothing is selected or days is not loaded yet.
     */
    override val selectedDateText = days.map { days ->
        days?.find { it.isSelected }?.let { selectedDay ->
            resourceResolver.getString(
                StringRes2.selectedDueDateText,
                DateFormats.format(selectedDay.date, DisplayFormat.FULL_DAY_FULL_MONTH),
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val loading = MutableLiveData<Boolean>()

    private fun handleAvailableDates(dates: DefaultDateWithDueDates) {
        // Assigning a non-null list here also stops onStart from fetching again on later starts.
        days.value = getDaysUseCase(dates.dueDates, dates.defaultDueDate)
        updateUiState(dates.dueDates)
    }

    private fun updateUiState(dueDates: List<Date>) {
        // The previous model is discarded; the new state depends only on the due dates.
        uiState.update { uiModelMapper(dueDates) }
    }

    private fun logAndShowError(throwable: Throwable?, logMessage: String) {
        Logger.d(this, logMessage)
        errorNavigator(throwable = throwable)
    }

    /**
     * Both outcomes clear the loading flag before acting, and a failure routes to the error screen
     * and then emits the navigation event to leave this screen.
     */
    private fun fetchAvailableDates() = viewModelScope.launch {
        loading.value = true
        val availableDatesResult = lpsRepository.getAvailableDueDates(lpsStorage.getLoanId())
        if (availableDatesResult is NetworkResult.Success) {
            loading.value = false
            handleAvailableDates(availableDatesResult.data)
        }
        if (availableDatesResult is NetworkResult.Failure) {
            val throwable = availableDatesResult.error
            loading.value = false
            Logger.o(this@LocMultidrawCalendarViewModelImpl, throwable?.message.orEmpty())
            logAndShowError(
                throwable,
                "There was an error getting the valid due dates: ${throwable?.message}",
            )
            navigationEvents.emit(Unit)
        }
    }

    override fun onNavigateBackClick() {
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }

    override fun onNextButtonClicked() {
        viewModelScope.launch {
            // Does nothing until a day is selected; otherwise the chosen date is passed on before
            // the navigation event is emitted.
            days.value?.find { it.isSelected }?.let {
                lpsWithdrawNavigator.navigateNext(it.date)
                navigationEvents.emit(Unit)
            }
        }
    }

    override fun onStart() {
        analytics.trackScreenView("Loan Offer: Schedule")
        // This runs on every start, but the dates are fetched only until they have loaded.
        if (days.value == null) fetchAvailableDates()
    }

    override fun onDaySelected(selectedDay: Day) {
        // Taps on disabled days are ignored, and a null days list stays null.
        if (selectedDay.isEnabled.not()) return
        days.update { nonNullList ->
            nonNullList?.map { day ->
                if (DateUtils.isSameDay(selectedDay.date, day.date)) {
                    // Only the selection flag changes here, so the tapped day keeps whatever range
                    // flag it had before.
                    day.copy(isSelected = true)
                } else {
                    // For example, with today the 5th and the 12th selected, the 8th is in range
                    // while the 3rd and 15th are not; if the selected day is before now the range
                    // is empty and no other day is in range.
                    val start = Calendar.getInstance().apply { time = selectedDay.date }
                    val end = Calendar.getInstance().apply { time = day.date }
                    // A day is in range when it lies between now and the selected day
                    day.copy(isSelected = false, isInRange = Calendar.getInstance().rangeTo(start).contains(end))
                }
            }
        }
    }
}
