/*
 * Drives the calendar step where the user picks one date from a fixed list of schedule options.
 * StartWithData must come first: it stores the due-date schedule, publishes the calendar days
 * built from the schedule dates, and publishes a formatted count of days until the last payment.
 * Each tapped day is matched against that schedule; a match stores the option, enables Continue,
 * and republishes the details state and the days with that date highlighted. Continue and Back
 * emit one-off navigation effects through a buffered channel, and Continue forwards the stored
 * option.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.calendar.domain.model.Day
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.domain.usecases.GetActiveDaysUseCase
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCase
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.utilities.isSameDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class CalendarPickViewModelImpl(
    private val stringProvider: StringProvider,
    private val activeDaysUseCase: GetActiveDaysUseCase,
    private val daysUntilLastPaymentUseCase: GetDaysUntilLastPaymentUseCase,
    private val analytics: CreatePtpAmplitudeAnalytics,
    private val detailsMapper: AdjustmentsToDetailsUiStateMapper
) : CalendarPickViewModel() {

    /**
     * Set only when a tapped day matches a schedule entry, so Continue before any match throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedOption: PtpScheduleOption
    /**
     * Assigned by StartWithData; an OnDateSelected event before that throws because the property
     * is still uninitialized.
     */
    private lateinit var dueDateSchedule: Schedule.DueDateSchedule

    /**
     * receiveAsFlow hands each effect to a single collector once, and the buffer lets effects sent
     * before collection starts wait instead of being lost.
     */
    private val uiEffectChannel = Channel<UiEffect>(Channel.BUFFERED)

    override val amount: LiveData<List<Day>>
        get() = _amount

    override val detailsUiState: StateFlow<DetailsUiState>
        get() = _detailsUiState

    override val schedule: LiveData<String>
        get() = _schedule
    override val uiEffects: Flow<UiEffect> = uiEffectChannel.receiveAsFlow()

    /**
     * Starts false, so Continue stays disabled until a tapped day matches an option.
     */
    override val continueEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _amount = MutableLiveData<List<Day>>()
    private val _detailsUiState = MutableStateFlow<DetailsUiState>(DetailsUiState.Nothing)
    private val _schedule = MutableLiveData<String>()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnDateSelected -> {
                val activeDue = dueDateSchedule
                // Takes the first schedule entry whose date isSameDate as the tapped day, so if
                // two entries share a date, the later one is never chosen.
                val activeOption = activeDue.ptpSchedule.scheduleList.firstOrNull {
                    it.date.isSameDate(event.day.date)
                }
                // When no entry matches, only Continue is disabled; selectedOption, the details
                // state and the highlighted days keep their earlier values.
                activeOption?.let {
                    selectedOption = it
                    continueEnabled.value = true
                    _detailsUiState.value = detailsMapper.mapToDetailsUiState(activeDue, it)
                    // Unlike StartWithData, this prefers the schedule's baseDate and falls back to
                    // dueDate only when baseDate is null.
                    _amount.value = activeDaysUseCase.getActiveDays(
                        activeDates = ArrayList(activeDue.ptpSchedule.scheduleList.map { it.date }),
                        dueDate = activeDue.ptpSchedule.baseDate ?: activeDue.dueDate,
                        highlightedDate = it.date
                    )
                } ?: run {
                    continueEnabled.value = false
                }
            }

            Event.ContinueButtonClicked -> {
                // send is a suspending call, so it runs in viewModelScope; the analytics call
                // below is not delayed by it.
                viewModelScope.launch {
                    uiEffectChannel.send(UiEffect.Navigate(NavigationTarget.Review(selectedOption)))
                }
                analytics.trackEvent("Create PTP:Select Date")
            }

            Event.BackClicked -> {
                viewModelScope.launch {
                    uiEffectChannel.send(UiEffect.NavigateBack)
                }
            }

            is Event.StartWithData -> {
                val schedule = event.ptpSchedule
                this.dueDateSchedule = schedule
                // The first render has no highlighted date and always uses dueDate.
                this._amount.value = activeDaysUseCase.getActiveDays(
                    activeDates = ArrayList(schedule.ptpSchedule.scheduleList.map { it.date }),
                    dueDate = schedule.dueDate,
                    highlightedDate = null
                )
                // The count from the use case, taken over every schedule date, is inserted into
                // the SELECT_DAYS_FROM_TODAY text.
                this._schedule.value = stringProvider.formatString(
                    StringProvider.StringId.SELECT_DAYS_FROM_TODAY,
                    daysUntilLastPaymentUseCase.getDaysUntilLastPayment(
                        dueDateSchedule.ptpSchedule.scheduleList.map { it.date }
                    )
                )
            }
        }
    }
}
