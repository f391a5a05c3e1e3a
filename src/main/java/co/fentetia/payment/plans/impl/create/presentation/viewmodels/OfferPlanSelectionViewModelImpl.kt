/*
 * Drives the offer plan selection screen: onUiAction dispatches each UI action to a handler that
 * logs analytics, updates one state flow, or emits a one-shot navigation effect. Loading maps the
 * given plan options, plus the countdown of the option with the fewest installments, into a fresh
 * state. Selecting an option stores it and enables continue. Confirm and add-to-calendar act on
 * that stored option, so they do nothing until an option is selected. Confirming runs the
 * create-and-confirm request in viewModelScope and ends in either the success dialog or the error
 * flag.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.analytics.OfferPlanSelectionAnalytics
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.FindFewestInstallmentsOptionUseCase
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesBinding(scope = ActivityScope::class)
class OfferPlanSelectionViewModelImpl @Inject constructor(
    private val uiStateMapper: OfferPlanSelectionUiStateMapper,
    private val successUiStateMapper: OfferPlanSuccessUiStateMapper,
    private val createAndConfirmUseCase: CreateAndConfirmPaymentPlanUseCase,
    private val computeCountdownUseCase: ComputeCountdownUseCase,
    private val findFewestInstallmentsUseCase: FindFewestInstallmentsOptionUseCase,
    private val analytics: OfferPlanSelectionAnalytics,
) : OfferPlanSelectionViewModel() {

    /**
     * Only handlePlanOptionSelected sets this, and it stays null until then; confirm and
     * add-to-calendar read it rather than the UI state.
     */
    private var selectedPlanOption: PlanOption? = null

    private val uiStateFlow = MutableStateFlow(OfferPlanSelectionUiState())
    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it, which is why every emit runs inside a launch.
     */
    private val uiEffectFlow = MutableSharedFlow<UiEffect>()

    override val uiState get() = uiStateFlow
    override val effects get() = uiEffectFlow

    override fun onUiAction(action: OfferPlanSelectionUiActions.UiAction) {
        when (action) {
            is OfferPlanSelectionUiActions.UiAction.OnStart -> handleLoadContent(action.planOptions)
            is OfferPlanSelectionUiActions.UiAction.OnPlanOptionSelected ->
                handlePlanOptionSelected(action.planOption)

            // With no selection the click is ignored entirely, with no analytics event and no
            // loading state.
            OfferPlanSelectionUiActions.UiAction.OnConfirmClicked -> selectedPlanOption?.let { handleConfirmClicked(it) }

            OfferPlanSelectionUiActions.UiAction.OnBackPressed -> handleBackPressed()
            OfferPlanSelectionUiActions.UiAction.OnCloseClicked -> handleCloseClicked()

            // Uses the same null guard, since the calendar entry is built from the selected
            // option's installment amount and due date.
            OfferPlanSelectionUiActions.UiAction.OnSuccessAddToCalendarClicked -> selectedPlanOption?.let {
                handleAddToCalendarClicked(it)
            }

            OfferPlanSelectionUiActions.UiAction.OnSuccessDismissed -> handleSuccessDismissed()
            OfferPlanSelectionUiActions.UiAction.OnErrorDismissed -> handleErrorDismissed()
        }
    }

    private fun handleLoadContent(planOptions: PaymentPlanOptions) {
        analytics.logScreenViewed()

        // This may return null. In that case the countdown step below is skipped and the mapper
        // receives 0 days.
        val lowestInstallmentOption = findFewestInstallmentsUseCase.findFewestInstallmentsOption(planOptions)

        // Days left until the due date of the option with the fewest installments
        val lowestDueDays = lowestInstallmentOption?.let {
            // Only the whole-day part of the countdown to that option's due date is passed on.
            computeCountdownUseCase.computeCountdown(it.dueDate).days
        } ?: 0L

        val mappedState = uiStateMapper.map(
            options = planOptions,
            daysRemaining = lowestDueDays
        )

        // This assigns a new state instead of copying, so any earlier loading, dialog or selection
        // flags take the mapper's values.
        uiStateFlow.value = mappedState
    }

    private fun handlePlanOptionSelected(planOption: PlanOption) {
        analytics.logPlanOptionSelected(planOption.numOfInstallments)
        selectedPlanOption = planOption
        // update applies the copy atomically against the current value, so fields set elsewhere
        // are kept.
        uiStateFlow.update { currentState ->
            currentState.copy(
                isContinueButtonEnabled = true,
                selectedPlanOption = planOption
            )
        }
    }

    private fun handleConfirmClicked(planOption: PlanOption) {
        analytics.logClick(AmplitudeEvents.Click.Value.Confirm.value)
        // The confirmation is hidden and the loading flag set before the request starts. Each
        // result branch below clears isLoading again.
        uiStateFlow.update { it.copy(isContinueButtonEnabled = false, isLoading = true) }

        viewModelScope.launch {
            // The result is either Success or Error, and each branch resets isLoading to false.
            when (val result = createAndConfirmUseCase.execute(planOption)) {
                is RequestResult.Success -> {
                    analytics.logConfirmationPopupViewed()
                    val successUiState = successUiStateMapper.map(result.data)
                    // Continue stays disabled on success, so the same plan cannot be confirmed
                    // again behind the dialog.
                    uiStateFlow.update {
                        it.copy(
                            isLoading = false,
                            showSuccessDialog = true,
                            successDialogDescription = successUiState.description,
                            successDialogInstallmentSteps = successUiState.installmentSteps
                        )
                    }
                }

                is RequestResult.Error -> {
                    // The throwable is mapped to an error name and message, which are logged as a
                    // REQUEST-type error.
                    val error = AnalyticsErrorMapper.fromThrowable(result.throwable)
                    analytics.logError(error.name, AmplitudeProcessingType.REQUEST, error.message)
                    uiStateFlow.update {
                        // Re-enabling continue allows a retry with the same stored
                        // selectedPlanOption.
                        it.copy(isContinueButtonEnabled = true, isLoading = false, showError = true)
                    }
                }
            }
        }
    }

    private fun handleBackPressed() {
        analytics.logClick(AmplitudeEvents.Click.Value.Back.value)
        // Back emits NavigateBack, while close and dismissing the success dialog emit Finish.
        viewModelScope.launch { uiEffectFlow.emit(UiEffect.NavigateBack) }
    }

    private fun handleCloseClicked() {
        analytics.logClick(AmplitudeEvents.Click.Value.Close.value)
        viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
    }

    private fun handleAddToCalendarClicked(planOption: PlanOption) {
        analytics.logPopUpClick(
            popUpName = "plan_confirmed",
            popUpElement = "add_to_calendar"
        )
        viewModelScope.launch {
            // For example, the installment amount is formatted with the FULL pattern as the event
            // description, and the option's due date becomes the event start time.
            uiEffectFlow.emit(
                UiEffect.AddToCalendarAndFinish(
                    descriptionArg = MoneyAmountFormatter.formatMoney(
                        planOption.installmentAmount,
                        MoneyAmountFormatPattern.FULL
                    ),
                    startTime = planOption.dueDate
                )
            )
        }
    }

    private fun handleSuccessDismissed() {
        val popUpElement = AmplitudeEvents.Click.Value.Close
        analytics.logPopUpClick(
            popUpName = "plan_confirmed",
            popUpElement = popUpElement.value
        )
        // Dismissing the success dialog is logged as a close click on the plan_confirmed pop-up
        // before the screen finishes.
        viewModelScope.launch { uiEffectFlow.emit(UiEffect.Finish) }
    }

    private fun handleErrorDismissed() {
        analytics.logPopUpClick(
            popUpName = "something_went_wrong",
            popUpElement = "ok"
        )
        // This only hides the error. Continue was already re-enabled in the error branch, so no
        // other field changes here.
        uiStateFlow.update { it.copy(showError = false) }
    }
}
