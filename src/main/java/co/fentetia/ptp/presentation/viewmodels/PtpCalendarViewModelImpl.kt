/*
 * Drives a calendar screen where the user picks one payment date from a due-date schedule,
 * exposing screen state as a StateFlow and one-shot navigation as a flow of effects. Every user
 * event arrives through the single UiActions handler, which reads and rewrites the state and sends
 * effects. Initialize must come first, because it assigns the lateinit schedule that day selection
 * reads. The private selectedOption mirrors the current selection so that Continue knows what to
 * pass to the review screen, and it is cleared when the day is deselected.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCase
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCase
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapper
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel.UiActions.UiAction
import co.fentetia.utilities.isSameDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PtpCalendarViewModelImpl @Inject constructor(
    private val uiStateMapper: PtpCalendarUiStateMapper,
    private val analytics: CreatePtpAmplitudeAnalytics,
    private val detailsMapper: AdjustmentsToDetailsUiStateMapper,
    private val activeDaysUseCase: GetPtpActiveDaysUseCase,
    private val daysUntilLastPaymentUseCase: GetDaysUntilLastPaymentUseCase,
) : PtpCalendarViewModel() {
    /**
     * uiState is this same mutable instance, so each uiState.value read in the handler sees the
     * latest write made here.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    override val uiState = mutableUiState

    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each effect to just one collector, once.
     */
    private val uiEffectChannel = Channel<UiEffect>(Channel.BUFFERED)
    override val uiEffects = uiEffectChannel.receiveAsFlow()

    override val uiActions = UiActions { action ->
        when (action) {
            is UiAction.Initialize -> {
                // requireNotNull throws IllegalArgumentException when the schedule is missing, and
                // this assignment is what later day selection relies on.
                schedule = requireNotNull(action.data.ptpSchedule)
                val availableOptions = schedule.ptpSchedule.scheduleList
                // When the schedule has no base date, the due date serves as the anchor for active
                // days.
                val baseDate = schedule.ptpSchedule.baseDate ?: schedule.dueDate
                // null here means no day is chosen yet; the day-selection branch passes the chosen
                // date instead.
                val activeDays = activeDaysUseCase.getPtpActiveDays(availableOptions, baseDate, null)

                // daysAhead is computed from every option's date but is shown only when
                // availableDays is null (see the fallback below).
                val daysAhead = daysUntilLastPaymentUseCase.getDaysUntilLastPayment(schedule.ptpSchedule.scheduleList.map { it.date })

                val subtitle = uiStateMapper.stringProvider.formatString(
                    StringProvider.StringId.SELECT_DAYS_FROM_TODAY,
                    schedule.ptpSchedule.availableDays ?: daysAhead,
                )

                // Initialize builds a fresh UiState rather than a copy, so any earlier selection,
                // details or alert flag falls back to its defaults.
                val iniState = UiState(
                    availableDays = activeDays,
                    todayDate = StringDisplayText(subtitle),
                )

                mutableUiState.value = iniState
            }
            is UiAction.OnContinueClicked -> {
                // With nothing selected, Continue does nothing. The event is tracked at once,
                // while the navigation effect is sent from a launched coroutine.
                selectedOption?.let {
                    viewModelScope.launch {
                        uiEffectChannel.send(UiEffect.Navigate(NavigationTarget.Review(it)))
                    }
                    analytics.trackEvent("Create PTP:Select Date")
                }
            }
            is UiAction.OnBackPressed -> {
                // Back and close both send the same NavigateBack effect.
                viewModelScope.launch {
                    uiEffectChannel.send(UiEffect.NavigateBack)
                }
            }
            is UiAction.OnCloseClicked -> {
                viewModelScope.launch {
                    uiEffectChannel.send(UiEffect.NavigateBack)
                }
            }
            is UiAction.OnCalendarDaySelected -> {
                val selectedDay = action.daySelected

                // Deselecting disables Continue and clears the details, the alert and
                // selectedOption, so a later Continue is a no-op.
                if (selectedDay == null) {
                    mutableUiState.value = uiState.value.copy(
                        continueButtonEnabled = false,
                        selection = null,
                        detailsUiState = DetailsUiState.Nothing,
                        shouldShowNextInstallmentAlert = false,
                    )

                    selectedOption = null
                    return@UiActions
                }

                // A day that matches no option leaves the state unchanged. If several options
                // share a date, only the first one is used.
                val option = schedule.ptpSchedule.scheduleList.firstOrNull { it.date.isSameDate(selectedDay.date) } ?: return@UiActions
                val availableOptions = schedule.ptpSchedule.scheduleList
                val baseDate = schedule.ptpSchedule.baseDate ?: schedule.dueDate
                // The active days are recomputed with the chosen date, unlike the null passed at
                // Initialize.
                val activeDays = activeDaysUseCase.getPtpActiveDays(availableOptions, baseDate, option.date)

                val state = uiState.value.copy(
                    availableDays = activeDays,
                    continueButtonEnabled = true,
                    selection = option,
                    shouldShowNextInstallmentAlert = option.alerts.includesNextInstallment,
                    detailsUiState = detailsMapper.mapToDetailsUiState(schedule, option),
                )

                mutableUiState.value = state
                // This reads back the selection just written, so it equals option.
                selectedOption = mutableUiState.value.selection
            }
        }
    }

    /**
     * Reading this before Initialize throws UninitializedPropertyAccessException.
     */
    lateinit var schedule: Schedule.DueDateSchedule
    private var selectedOption: PtpScheduleOption? = null
}
