/*
 * Holds the state for an intro screen that summarises a PTP schedule before the user goes on to
 * pick a date. Every screen event enters through dispatch. Initialize either takes a ready
 * schedule or fetches one from ptpRepo, then stores it in the schedule field. publishSuccessState
 * turns that stored schedule into a UiState.Success with a title, a description and an installment
 * stepper. Navigation is pushed as one-off effects through a channel rather than through uiState,
 * and OnContinueClicked does nothing until some Initialize has stored a schedule.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.components.stepper.StepCircleStyle
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.ERROR
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.domain.models.Installment
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCase
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapper
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapperImpl
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel.UiActions.UiAction
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.daysBetween
import co.fentetia.utilities.formatWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mx.com.tala.R
import java.util.Calendar
import java.util.Date

internal class PtpIntroViewModelImpl constructor(
    private val ptpRepo: PtpRepo,
    private val daysUntilLastPaymentUseCase: GetDaysUntilLastPaymentUseCase,
    private val analytics: CreatePtpAmplitudeAnalytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val uiStateMapper: PtpInfoUiStateMapper
) : PtpIntroViewModel() {
    /**
     * Starts as Loading, so the screen shows a loader until an Initialize publishes Success or
     * Error.
     */
    override val uiState: MutableStateFlow<UiState> = kotlinx.coroutines.flow.MutableStateFlow(UiState.Loading)
    /**
     * The buffered channel lets sends queue before the screen starts collecting, and receiveAsFlow
     * hands each effect to one collector only once, so a navigation is not replayed on
     * recollection.
     */
    private val effectsChannel: Channel<UiEffect> = Channel(Channel.BUFFERED)
    override val uiEffects: Flow<UiEffect> = effectsChannel.receiveAsFlow()
    /**
     * Routes view callbacks back into dispatch, so the screen and direct callers share one path.
     */
    override val uiActions: UiActions = UiActions(
        onUiAction = ::dispatch
    )
    /**
     * The only input to publishSuccessState and OnContinueClicked; it stays null until an
     * Initialize stores a schedule, either directly or after a successful fetch.
     */
    private var schedule: Schedule.DueDateSchedule? = null
    /**
     * Only the DueDate branch sets this, and it is never cleared, so a later Empty initialize
     * reuses it ahead of the first scheduled date.
     */
    private var dueDate : Date? = null

    override fun dispatch(action: UiAction) {
        when (action) {
            is UiAction.Initialize -> {
                when (val schedule = action.schedule) {
                    is Schedule.DueDateSchedule -> {
                        // A complete schedule needs no network call, so Success is published at
                        // once and Loading is never set.
                        this.schedule = schedule
                        publishSuccessState()
                    }
                    is Schedule.DueDate -> {
                        // Stored before the fetch starts, so the date survives even when the
                        // request fails.
                        dueDate = schedule.dueDate
                        viewModelScope.launch {
                            // Reset to Loading because a repeated Initialize after an earlier
                            // Success would otherwise keep showing the old content during the
                            // fetch.
                            uiState.value = UiState.Loading
                            when (val result = ptpRepo.getPtpSchedule()) {
                                is RequestResult.Success -> {
                                    // Pairs the fetched schedule with the stored due date, or with
                                    // the first schedule entry's date when dueDate is null.
                                    this@PtpIntroViewModelImpl.schedule = Schedule.DueDateSchedule(
                                        result.data,
                                        dueDate ?: result.data.scheduleList.first().date
                                    )
                                    publishSuccessState()
                                }
                                is RequestResult.Error -> {
                                    // The failure path sets Error, hands the throwable to the
                                    // error navigator, and then records the exit; the event
                                    // property is set before trackEvent so the "Create PTP: Exit"
                                    // event carries the ERROR value.
                                    uiState.value = UiState.Error
                                    errorNavigator.handleExceptionOrShowOops(result.throwable)
                                    analytics.setEventProperty(
                                        "Create PTP: Exit",
                                        "Exit",
                                        ERROR
                                    )
                                    analytics.trackEvent("Create PTP: Exit")
                                }
                            }
                        }
                    }
                    Schedule.Empty -> {
                        viewModelScope.launch {
                            uiState.value = UiState.Loading
                            when (val result = ptpRepo.getPtpSchedule()) {
                                is RequestResult.Success -> {
                                    // For example, with no stored dueDate and an empty
                                    // scheduleList, date is null and the state becomes Error
                                    // without calling the error navigator or analytics.
                                    val date = dueDate ?: result.data.scheduleList.firstOrNull()?.date
                                    if (date == null) {
                                        uiState.value = UiState.Error
                                    } else {
                                        this@PtpIntroViewModelImpl.schedule = Schedule.DueDateSchedule(
                                            result.data,
                                            date
                                        )
                                        publishSuccessState()
                                    }
                                }
                                is RequestResult.Error -> {
                                    uiState.value = UiState.Error
                                    errorNavigator.handleExceptionOrShowOops(result.throwable)
                                    analytics.setEventProperty(
                                        "Create PTP: Exit",
                                        "Exit",
                                        ERROR
                                    )
                                    analytics.trackEvent("Create PTP: Exit")
                                }
                            }
                        }
                    }
                }
            }
            UiAction.OnContinueClicked -> {
                // A click before any schedule is stored is ignored, and no intro event is tracked.
                schedule?.let {
                    viewModelScope.launch {
                        effectsChannel.send(UiEffect.Navigate(NavigationTarget.CalendarPick(it)))
                    }
                    // Tracked directly, outside the coroutine that sends the navigation effect.
                    analytics.trackEvent("Create PTP:View Intro")
                }
            }
            // Back and close both produce the same NavigateBack effect.
            UiAction.OnBackPressed -> {
                viewModelScope.launch {
                    effectsChannel.send(UiEffect.NavigateBack)
                }
            }
            UiAction.OnCloseClicked -> {
                viewModelScope.launch {
                    effectsChannel.send(UiEffect.NavigateBack)
                }
            }
        }
    }

    /**
     * Does nothing when schedule is null, so uiState keeps its previous value.
     */
    private fun publishSuccessState() {
        schedule?.let {
            val ptpSchedule = it.ptpSchedule
            // The day count comes from every date in the schedule list, not only from the due date
            // stored in the schedule.
            val daysUntilLastPayment = daysUntilLastPaymentUseCase.getDaysUntilLastPayment(
                it.ptpSchedule.scheduleList.map { it.date }
            )
            // The title shows the schedule amount with the FULL pattern and no symbols or spaces;
            // a null or empty installment list yields NoInstallments instead of a stepper.
            uiState.value = UiState.Success(
                introTitle = ResourceDisplayText(
                    R.string.intro_title,
                    StringDisplayText(
                        MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                            ptpSchedule.amount,
                            MoneyAmountFormatPattern.FULL
                        )
                    )
                ),
                introDescription = ResourceDisplayText(
                    // Short description when the loan due date is more than 113 days from today
                    resourceId = (ptpSchedule.loanDueOn?.let { loanDueOn ->
                        daysBetween((uiStateMapper as PtpInfoUiStateMapperImpl).today,
                            Calendar.getInstance().apply { time = loanDueOn })
                    } ?: 0).let {
                        // Missing loanDueOn counts as 0 days and picks the longer text; 120 days
                        // picks the short one, while exactly 113 still picks the longer one. Both
                        // variants take daysUntilLastPayment as their argument.
                        if (it > 113) 
                            R.string.intro_description_short
                        else
                            R.string.intro_description
                    },
                    args = arrayOf(
                        StringDisplayText(daysUntilLastPayment.toString())
                    )
                ),
                installmentsState = ptpSchedule.installments?.takeIf { it.isNotEmpty() }?.let { installments ->
                    InstallmentsUiState.WithInstallments(
                        StepperState(
                            steps = installments.map { installment ->
                                val stepStatus = when (installment.state) {
                                    // A closed installment shows completed, along with the icon and title below.
                                    Installment.State.CLOSED -> StepStatus.Completed(
                                        circleColor = StepColor.Primary,
                                        circleStyle = StepCircleStyle.FILL
                                    )
                                    // Only DUE is shown as in progress, with no icon.
                                    Installment.State.DUE -> StepStatus.InProgress()
                                    // OVERDUE and PASTDUE are rendered identically in status, icon
                                    // and text.
                                    Installment.State.OVERDUE, Installment.State.PASTDUE -> StepStatus.Error(
                                        circleColor = StepColor.Error
                                    )
                                    Installment.State.PENDING -> StepStatus.Pending()
                                }
                                // Each step's text takes the formatted installment total first and
                                // the due date in FULL_DAY_SHORT_MONTH second, and every step
                                // passes false as its last argument.
                                StepperState.Step(
                                    status = stepStatus,
                                    icon = when (installment.state) {
                                        // Only closed and overdue or past-due steps carry an icon.
                                        Installment.State.CLOSED -> TalaIconResource.Check
                                        Installment.State.DUE -> null
                                        Installment.State.OVERDUE, Installment.State.PASTDUE -> TalaIconResource.XLineWithPadding
                                        Installment.State.PENDING -> null
                                    },
                                    text = ResourceDisplayText(
                                        resourceId = when (installment.state) {
                                            // Closed and overdue or past-due installments use the
                                            // past-tense "was due on" string, while DUE and
                                            // PENDING use "due on".
                                            Installment.State.CLOSED -> mx.com.tala.R.string.credit_details_was_due_on
                                            Installment.State.DUE -> mx.com.tala.R.string.credit_details_due_on
                                            Installment.State.OVERDUE, Installment.State.PASTDUE -> mx.com.tala.R.string.credit_details_was_due_on
                                            Installment.State.PENDING -> mx.com.tala.R.string.credit_details_due_on
                                        },
                                        StringDisplayText(
                                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                                money = installment.totalAmount,
                                                pattern = MoneyAmountFormatPattern.FULL
                                            )
                                        ),
                                        StringDisplayText(
                                            installment.dueOn.formatWith(
                                                format = DisplayFormat.FULL_DAY_SHORT_MONTH
                                            )
                                        )
                                    ),
                                    false
                                )
                            }
                        )
                    )
                }
                    ?: InstallmentsUiState.NoInstallments
            )
        }
    }
}
