/*
 * Drives the payment-plan frequency screen: it turns UI actions into screen state, analytics
 * events and one-off navigation effects. OnStart must arrive first, because it stores the plan
 * options that most other actions read. Selection lives in three places that are kept in step: the
 * selectedFrequency and selectedOption fields, the copied paymentPlanOptions, and the isSelected
 * flags in uiState. selectFrequency and selectOption are the only paths that change those flags
 * after the state is built, and choosing a frequency always discards the chosen option.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalytics
import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalyticsImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencyOptionSelectedUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectedUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState
import com.uxcam.UXCam
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * View model whose single entry point is onUiAction; state is exposed as a StateFlow and
 * navigation as a SharedFlow, both read-only views of private mutable flows.
 */
class PaymentPlanFrequencyViewModelImpl(
    private val frequencyUiStateMapper: FrequencySelectionUiStateMapper,
    private val frequencySelectedMapper: FrequencySelectedUiStateMapper,
    private val frequencyOptionSelectedMapper: FrequencyOptionSelectedUiStateMapper,
    private val analytics: FrequencySelectionAnalytics
) : PaymentPlanFrequencyViewModel() {
    /**
     * Holds the default empty state until OnStart replaces it with the mapped options.
     */
    private val mutableUiState = MutableStateFlow(PaymentPlanFrequencyUiState())

    override val uiState = mutableUiState.asStateFlow()

    /**
     * No replay and no buffer, so an effect emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val mutableEffects = MutableSharedFlow<PaymentPlanFrequencyViewModel.UiEffect>()

    override val uiEffects = mutableEffects.asSharedFlow()

    /**
     * Set only by selectFrequency and read back in OnResult to restore the choice after a date
     * change.
     */
    private var selectedFrequency: PaymentPlanFrequency? = null
    /**
     * Null means no installment option is chosen, which blocks OnContinueClicked; selectFrequency
     * resets it to null.
     */
    private var selectedOption: PlanOption? = null

    /**
     * Reading this before OnStart throws UninitializedPropertyAccessException, so every branch
     * that touches balance or navigation depends on OnStart having run.
     */
    private lateinit var paymentPlanOptions: PaymentPlanOptions

    /**
     * Runs synchronously on the caller's thread; only the effect emissions are moved into
     * viewModelScope coroutines.
     */
    override fun onUiAction(action: PaymentPlanFrequencyUiActions.UiAction) {
        when (action) {
            is PaymentPlanFrequencyUiActions.UiAction.OnStart -> {
                val analyticsImpl = analytics as FrequencySelectionAnalyticsImpl
                analyticsImpl.trackEvent("payment_plan_selection_screen_viewed")
                UXCam.logEvent("payment_plan_selection_screen_viewed")
                // Replaces the whole UI state but leaves selectedFrequency, selectedOption and
                // lowestOptionSelected as they were.
                paymentPlanOptions = action.planOptions
                val uiState = frequencyUiStateMapper.createUiState(paymentPlanOptions)

                mutableUiState.value = uiState
            }

            is PaymentPlanFrequencyUiActions.UiAction.OnFrequencySelected -> {
                val paymentFrequency = action.paymentFrequency
                val balance = paymentPlanOptions.balance
                val analyticsImpl = analytics as FrequencySelectionAnalyticsImpl
                val eventName = "payment_plan_selection_frequency_interacted"
                analyticsImpl.addEventProperty(eventName, "frequency", paymentFrequency.name)
                // The balance comes from the stored options, so this branch also needs OnStart
                // first.
                analyticsImpl.addEventProperty(eventName, "outstanding_balance", balance.toAmplitudeFormat())
                analyticsImpl.trackEvent(eventName)
                // Clears any option chosen under the previous frequency before marking the new
                // one.
                selectFrequency(action.paymentFrequency)
            }

            is PaymentPlanFrequencyUiActions.UiAction.OnFrequencyOptionSelected -> {
                val frequency = action.paymentFrequencyOption.frequency.name
                val numOfInstallments = action.paymentFrequencyOption.numOfInstallments
                val installmentAmount = action.paymentFrequencyOption.installmentAmount
                val balance = paymentPlanOptions.balance
                // The same flag is sent as lowest_option_selected and stored by selectOption for
                // the later continue event.
                val firstOption = action.isFirstOption
                val analyticsImpl = analytics as FrequencySelectionAnalyticsImpl
                val eventName = "payment_plan_selection_schedule_interacted"
                analyticsImpl.addEventProperty(eventName, "frequency", frequency)
                analyticsImpl.addEventProperty(eventName, "number_of_payments", numOfInstallments)
                analyticsImpl.addEventProperty(eventName, "installment_amount", installmentAmount.toAmplitudeFormat())
                analyticsImpl.addEventProperty(eventName, "outstanding_balance", balance.toAmplitudeFormat())
                analyticsImpl.addEventProperty(eventName, "lowest_option_selected", firstOption)
                analyticsImpl.trackEvent(eventName)
                selectOption(action.paymentFrequencyOption, action.isFirstOption)
            }

            PaymentPlanFrequencyUiActions.UiAction.OnBackPressed -> {
                // emit is a suspend call and onUiAction is not, so each effect is sent from a
                // launched coroutine.
                viewModelScope.launch {
                    mutableEffects.emit(PaymentPlanFrequencyViewModel.UiEffect.NavigateBack)
                }
            }

            PaymentPlanFrequencyUiActions.UiAction.OnChangeDueDateClicked -> {
                val balance = paymentPlanOptions.balance
                val analyticsImpl = analytics as FrequencySelectionAnalyticsImpl
                val eventName = "payment_plan_selection_edit_date_clicked"
                analyticsImpl.addEventProperty(eventName, "outstanding_balance", balance.toAmplitudeFormat())
                analyticsImpl.trackEvent(eventName)
                // The edit-date screen receives the current options, including any chosen
                // frequency and option.
                viewModelScope.launch {
                    mutableEffects.emit(
                        PaymentPlanFrequencyViewModel.UiEffect.NavigateToEditDate(
                            paymentPlanOptions = paymentPlanOptions
                        )
                    )
                }
            }

            PaymentPlanFrequencyUiActions.UiAction.OnContinueClicked -> {
                // With no chosen option, the whole branch does nothing: no event is tracked and no
                // navigation happens.
                selectedOption?.let { option ->
                    val frequency = option.frequency.name
                    val numOfInstallments = option.numOfInstallments
                    val installmentAmount = option.installmentAmount
                    val balance = paymentPlanOptions.balance
                    val analyticsImpl = analytics as FrequencySelectionAnalyticsImpl
                    val eventName = "payment_plan_selection_schedule_selected"
                    analyticsImpl.addEventProperty(eventName, "frequency", frequency)
                    analyticsImpl.addEventProperty(eventName, "number_of_payments", numOfInstallments)
                    analyticsImpl.addEventProperty(eventName, "installment_amount", installmentAmount.toAmplitudeFormat())
                    analyticsImpl.addEventProperty(eventName, "outstanding_balance", balance.toAmplitudeFormat())
                    // Safe to read here because every non-null assignment of selectedOption goes
                    // through selectOption, which also sets this flag.
                    analyticsImpl.addEventProperty(eventName, "lowest_option_selected", lowestOptionSelected)
                    analyticsImpl.trackEvent(eventName)
                }
                selectedOption?.let {
                    // The options passed on already hold selectedFrequencyOption, because
                    // selectOption copied it in.
                    viewModelScope.launch {
                        mutableEffects.emit(
                            PaymentPlanFrequencyViewModel.UiEffect.NavigateToConfirmPlan(
                                paymentPlanOptions = paymentPlanOptions
                            )
                        )
                    }
                }
            }

            PaymentPlanFrequencyUiActions.UiAction.OnCloseClicked -> {
                viewModelScope.launch {
                    mutableEffects.emit(PaymentPlanFrequencyViewModel.UiEffect.Finish)
                }
            }

            is PaymentPlanFrequencyUiActions.UiAction.OnResult -> {
                // A new date from the edit-date screen rebuilds the state and restores the previous selection
                (action.result[EDIT_DATE_SCREEN_RESULT_KEY] as? Date)?.let { newDate ->
                    val selectedFrequency = selectedFrequency
                    // Both selections are copied into locals first, because selectFrequency below
                    // resets the selectedOption field to null.
                    val selectedOption = selectedOption

                    // The new date and the previous selections are copied in before the state is
                    // rebuilt from these options.
                    paymentPlanOptions = paymentPlanOptions.copy(
                        selectedDate = newDate,
                        selectedFrequency = selectedFrequency,
                        selectedFrequencyOption = selectedOption
                    )

                    // The state is rebuilt wholesale; the calls below then reapply the selection
                    // flags on top of it.
                    val uiState = frequencyUiStateMapper.createUiState(paymentPlanOptions)

                    mutableUiState.value = uiState

                    // If no frequency was chosen before, the date change only rebuilds the state.
                    if (selectedFrequency != null) {
                        selectFrequency(selectedFrequency)
                    }

                    // The lookup needs the new date to equal a map key exactly, and Date equality
                    // compares the millisecond time, so a date that matches no key leaves nothing
                    // reselected.
                    val installmentOptionsByDate = paymentPlanOptions.installmentOptions[newDate]
                    val installmentOptionsByFrequency =
                        selectedFrequency?.let { installmentOptionsByDate?.installmentOptionsByFrequency?.get(it) }

                    // Options are matched by installment count only. Example: if 4 payments under
                    // the old frequency was chosen, the 4-payment entry for the new date is
                    // reselected even if its amount differs, and it counts as lowest when it is
                    // the list's last entry. With no match, the frequency stays selected and
                    // isFrequencyOptionSelected stays false.
                    installmentOptionsByFrequency?.find { option -> selectedOption?.numOfInstallments == option.numOfInstallments }
                        ?.also { option ->
                            selectOption(
                                option,
                                option == installmentOptionsByFrequency.last()
                            )
                        }
                }
            }
        }
    }

    /**
     * Set only by selectOption and read only when the continue event is tracked.
     */
    private var lowestOptionSelected: Boolean = false

    /**
     * Marks an option as selected in every frequency group by equals comparison, so only matching
     * entries get isSelected true, and both selection flags are set to true.
     */
    private fun selectOption(option: PlanOption, lowestOptionSelected: Boolean) {
        selectedOption = option
        this.lowestOptionSelected = lowestOptionSelected
        // Keeps the options sent with NavigateToConfirmPlan in step with the visible selection.
        paymentPlanOptions = paymentPlanOptions.copy(selectedFrequencyOption = option)
        mutableUiState.update { currentState ->
            currentState.copy(
                frequency = currentState.frequency.map { item ->
                    item.copy(
                        paymentFrequencyOptions = item.paymentFrequencyOptions.map { frequencyOption ->
                            frequencyOption.copy(isSelected = frequencyOption.option == option)
                        }.toImmutableList()
                    )
                }.toImmutableList(),
                isFrequencySelected = true,
                isFrequencyOptionSelected = true
            )
        }
    }

    /**
     * Selects exactly the frequency item whose paymentFrequency equals the argument, clears every
     * option flag in all groups, and leaves isFrequencyOptionSelected false until selectOption
     * runs.
     */
    private fun selectFrequency(frequency: PaymentPlanFrequency) {
        selectedOption = null
        selectedFrequency = frequency
        // Clearing selectedFrequencyOption here keeps the options from carrying an option that
        // belongs to another frequency.
        paymentPlanOptions = paymentPlanOptions.copy(selectedFrequency = frequency, selectedFrequencyOption = null)
        mutableUiState.update { currentState ->
            currentState.copy(
                frequency = currentState.frequency.map { item ->
                    item.copy(
                        paymentFrequencyOptions = item.paymentFrequencyOptions.map { frequencyOption ->
                            frequencyOption.copy(isSelected = false)
                        }.toImmutableList(),
                        isSelected = item.paymentFrequency == frequency
                    )
                }.toImmutableList(),
                isFrequencySelected = true,
                isFrequencyOptionSelected = false
            )
        }
    }

    companion object {
        /**
         * The key under which OnResult looks for a Date in the result map; a value that is missing
         * or not a Date is ignored.
         */
        private const val EDIT_DATE_SCREEN_RESULT_KEY = "selectedDate"
    }
}
