/*
 * Drives the screen where the user reviews and confirms a payment plan, turning UI actions into a
 * `UiState` flow and one-off `UiEffect` navigation events. `OnStart` must come first. It looks up
 * the chosen installment option and logs a screen-view event. It then fetches the plan detail and
 * maps it into a `Success` state. It also keeps the options for later actions. The confirm, edit
 * and date actions read the stored `planDetail` and `paymentPlanOptions` for their analytics and
 * navigation. Confirming creates the plan through the repository and emits `NavigateToDone` when
 * the request succeeds.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.analytics.ConfirmPlanAnalytics
import co.fentetia.payment.plans.impl.create.analytics.ConfirmPlanAnalyticsImpl
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCaseImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel.UiActions.UiAction
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel.UiEffect
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel.UiState
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Anvil binds this implementation to `ConfirmPlanViewModel` in the activity-scoped graph, so
 * injection sites receive it through the abstract type.
 */
@ContributesBinding(ActivityScope::class)
class ConfirmPlanViewModelImpl(
    private val paymentPlanDetailUseCase: GetPaymentPlanDetailUseCase,
    private val uiStateMapper: ConfirmPlanUiStateMapper,
    private val createPaymentPlanUseCase: CreatePaymentPlanUseCase,
    private val analytics: ConfirmPlanAnalytics,
) : ConfirmPlanViewModel() {
    /**
     * Assigned only when the detail fetch in `OnStart` succeeds; the confirm and edit actions read
     * it unconditionally, so they need a prior successful load.
     */
    private lateinit var planDetail: PaymentPlanDetail
    /**
     * Assigned at the end of every `OnStart`, even when no option matched; the back, edit and
     * edit-date actions read it, so `OnStart` must have run first.
     */
    private lateinit var paymentPlanOptions: PaymentPlanOptions
    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Created with no replay and no extra buffer, so `emit` suspends until current collectors take
     * the effect, and an effect emitted with no collector is lost.
     */
    private val effectsChannel = MutableSharedFlow<UiEffect>()
    override val uiState: StateFlow<UiState> = uiStateFlow
    override val uiEffects: SharedFlow<UiEffect> = effectsChannel.asSharedFlow()

    /**
     * Handles every UI action on the caller's thread and moves network calls and effect emission
     * into `viewModelScope`.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.OnStart -> {
                // Destructuring shadows the `paymentPlanOptions` field with the action's value,
                // which is why the field is written later through `this`.
                val (paymentPlanOptions, selectedDate) = action
                // Resetting to `Loading` lets a repeated `OnStart` replace an earlier `Success` or
                // `Error` while the new fetch runs.
                uiStateFlow.value = UiState.Loading
                // Shared by both failure paths: no matching option, and a failed detail request.
                val onUnexpectedError = { uiStateFlow.value = UiState.Error }
                // Picks the option in three steps: by `selectedDate`, then by `selectedFrequency`,
                // then the entry whose `numOfInstallments` equals that of
                // `selectedFrequencyOption`. For example, with 3 selected, the option with 3
                // installments for that date and frequency is used. A miss at any step, or a null
                // `selectedFrequencyOption`, ends in `onUnexpectedError`.
                paymentPlanOptions
                    .installmentOptions[selectedDate]
                    ?.installmentOptionsByFrequency
                    ?.get(paymentPlanOptions.selectedFrequency)
                    ?.find { it.numOfInstallments == paymentPlanOptions.selectedFrequencyOption?.numOfInstallments }
                    ?.let { option ->
                        with(analytics as ConfirmPlanAnalyticsImpl) {
                            // All three properties are set under the event name before
                            // `trackEvent` sends it, so they belong to this view event.
                            setEventProperty(
                                "payment_plan_details_review_screen_viewed",
                                "number_of_payments",
                                option.numOfInstallments
                            )
                            setEventProperty(
                                "payment_plan_details_review_screen_viewed",
                                "installment_amount",
                                option.installmentAmount.toAmplitudeFormat()
                            )
                            setEventProperty(
                                "payment_plan_details_review_screen_viewed",
                                "outstanding_balance",
                                paymentPlanOptions.balance.toAmplitudeFormat()
                            )
                            trackEvent("payment_plan_details_review_screen_viewed")
                        }
                        // The analytics event is logged before the fetch completes, so it is sent
                        // even if the detail request later fails.
                        viewModelScope.launch {
                            // Calls the repository through the concrete types, so the injected use
                            // case must be `GetPaymentPlanDetailUseCaseImpl` with a
                            // `PaymentPlanRepoImpl`; any other implementation throws
                            // `ClassCastException` here.
                            val paymentPlanRepo = (paymentPlanDetailUseCase as GetPaymentPlanDetailUseCaseImpl)
                                .paymentPlanRepo as PaymentPlanRepoImpl
                            when (val result = paymentPlanRepo.getPaymentPlanDetail(option)) {
                                is RequestResult.Error -> {
                                    onUnexpectedError()
                                }
                                is RequestResult.Success -> {
                                    // Stored before the UI is built, so the confirm and edit
                                    // actions see the same detail that is on screen.
                                    planDetail = result.data
                                    val planDetails = result.data
                                    // Uses the mapper's date format so the headline date and the
                                    // step dates share one pattern.
                                    val displayFormat = (uiStateMapper as ConfirmPlanUiStateMapperImpl).displayFormat
                                    // The headline due date is the first installment's, and
                                    // `first()` requires the list to be non-empty.
                                    val dueDate = planDetails.installments.first().dueDate
                                    val dueDateText = StringDisplayText(dueDate.formatWith(displayFormat))
                                    // Builds one step per installment, in list order. Each step is
                                    // `Pending` with a `CheckCircle` icon, and its text template
                                    // is filled with the amount in `FULL` money format and then
                                    // the formatted due date.
                                    val steps = planDetails.installments.mapIndexed { index, installment ->
                                        // Only the first installment is highlighted
                                        val color = if (index == 0) StepColor.Primary else StepColor.PrimaryLight
                                        InstallmentStep(
                                            StepStatus.Pending(color),
                                            ResourceDisplayText(
                                                R.string.payment_plans_installments_text_template,
                                                StringDisplayText(
                                                    MoneyAmountFormatter.format(
                                                        installment.amount,
                                                        MoneyAmountFormatPattern.FULL
                                                    )
                                                ),
                                                StringDisplayText(installment.dueDate.formatWith(displayFormat))
                                            ),
                                            TalaIconResource.CheckCircle
                                        )
                                    }
                                    // The total is formatted with the same `FULL` pattern as the
                                    // installment amounts.
                                    val totalBalanceText = StringDisplayText(
                                        MoneyAmountFormatter.format(
                                            planDetails.totalBalance,
                                            MoneyAmountFormatPattern.FULL
                                        )
                                    )
                                    // The second field is always an empty list on this path.
                                    uiStateFlow.value = UiState.Success(
                                        dueDateText,
                                        emptyList(),
                                        steps,
                                        totalBalanceText
                                    )
                                }
                            }
                        }
                    } ?: onUnexpectedError()
                // Keeps a copy with `selectedDate` set from the action, so later back and edit
                // navigation return that date. It runs right after the fetch is launched, without
                // waiting for it.
                this.paymentPlanOptions = paymentPlanOptions.copy(selectedDate = selectedDate)
            }
            // The property values come from the loaded `planDetail` and the stored balance, so
            // this action is valid only after a successful `OnStart`.
            UiAction.OnConfirmPlanClicked -> {
                val numOfPayments = planDetail.installments.size
                val installmentAmount = planDetail.planOption.installmentAmount
                val outstandingBalance = paymentPlanOptions.balance
                with(analytics as ConfirmPlanAnalyticsImpl) {
                    setEventProperty("payment_plan_details_confirm_clicked", "number_of_payments", numOfPayments)
                    setEventProperty("payment_plan_details_confirm_clicked", "installment_amount", installmentAmount.toAmplitudeFormat())
                    setEventProperty("payment_plan_details_confirm_clicked", "outstanding_balance", outstandingBalance.toAmplitudeFormat())
                    trackEvent("payment_plan_details_confirm_clicked")
                }

                // Saved so the review content can be shown again once creation succeeds, while
                // `Loading` covers the request.
                val previousStateUi = uiStateFlow.value
                uiStateFlow.value = UiState.Loading
                viewModelScope.launch {
                    // This cast carries the same concrete-type requirement as the detail fetch,
                    // here on `CreatePaymentPlanUseCase`.
                    val paymentPlanRepo = (createPaymentPlanUseCase as CreatePaymentPlanUseCaseImpl)
                        .paymentPlanRepo as PaymentPlanRepoImpl
                    when (val result = paymentPlanRepo.createPaymentPlan(planDetail)) {
                        is RequestResult.Error -> {
                            // On failure the saved state is not restored, so the screen stays on
                            // `Error`.
                            uiStateFlow.value = UiState.Error
                        }
                        is RequestResult.Success -> {
                            // The state is restored before the navigation effect, so the review
                            // content is back in place while `NavigateToDone` is delivered.
                            uiStateFlow.value = previousStateUi
                            effectsChannel.emit(UiEffect.NavigateToDone(planDetail))
                        }
                    }
                }
            }
            // Sends back the date stored by `OnStart` so the previous screen can reselect it; no
            // analytics are logged here.
            UiAction.OnBackPressed -> {
                viewModelScope.launch {
                    effectsChannel.emit(UiEffect.NavigateBackWithDate(paymentPlanOptions.selectedDate))
                }
            }
            // Only emits `Finish`; nothing is logged and no request is cancelled.
            UiAction.OnCloseClicked -> {
                viewModelScope.launch {
                    effectsChannel.emit(UiEffect.Finish)
                }
            }
            // Logs the same three properties as the confirm action, with the amounts also going
            // through toAmplitudeFormat.
            UiAction.OnEditClicked -> {
                val numOfPayments = planDetail.installments.size
                val installmentAmount = planDetail.planOption.installmentAmount
                val outstandingBalance = paymentPlanOptions.balance
                with(analytics as ConfirmPlanAnalyticsImpl) {
                    setEventProperty("payment_plan_details_edit_clicked", "number_of_payments", numOfPayments)
                    setEventProperty("payment_plan_details_edit_clicked", "installment_amount", installmentAmount.toAmplitudeFormat())
                    setEventProperty("payment_plan_details_edit_clicked", "outstanding_balance", outstandingBalance.toAmplitudeFormat())
                    trackEvent("payment_plan_details_edit_clicked")
                }
                // Navigates the same way as a back press once the edit event has been tracked.
                viewModelScope.launch {
                    effectsChannel.emit(UiEffect.NavigateBackWithDate(paymentPlanOptions.selectedDate))
                }
            }
            // Passes the whole stored options, including the `selectedDate` written by `OnStart`,
            // so the date editor starts from the current choice.
            UiAction.OnEditDateClicked -> {
                with(analytics as ConfirmPlanAnalyticsImpl) {
                    trackEvent("payment_plan_edit_date_set_date_clicked")
                }
                viewModelScope.launch {
                    effectsChannel.emit(UiEffect.NavigateToEditDate(paymentPlanOptions))
                }
            }
        }
    }
}
