/*
 * Drives a step-by-step lending draw screen. The user picks an amount, then a repayment cadence,
 * then a due date on a calendar of projected fees, then an installment option for cadences other
 * than PAY_ALL_AT_ONCE, and finally confirms the draw on a breakdown. The current step is read
 * from which sections the Loaded state holds, and Continue moves forward by passing a Params
 * variant to the UI state mapper. Choices and fetched data live in mutable fields that later steps
 * read, so each step relies on the earlier ones having filled them. Backend calls run in
 * viewModelScope coroutines and write into uiStateFlow; navigation and errors go out as one-off
 * effects, and errors carry retry lambdas that rerun the failed load.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.domain.model.AvailableCadence
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAvailableCadencesUseCase
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOptionsForCadenceUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveAmountSelectionRangeUseCase
import co.fentetia.atlas.lps.presentation.lending.LendingInstallmentsNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsPaymentPlanOptionsUiModelMapper
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapper.Params
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The navigation key's drawAvailableData supplies the account id and product type for every
 * request. Each backend call has its own use case, and mappers turn domain data into screen
 * sections. Several collaborators are internal rather than private, so code in the same module can
 * read them.
 */
class LendingInstallmentsViewModelImpl(
    internal val navKey: LendingInstallmentsNavKey,
    internal val amountRangeUseCase: ResolveAmountSelectionRangeUseCase,
    internal val availableCadencesUseCase: GetAvailableCadencesUseCase,
    private val projectedFeesUseCase: GetProjectedFeesUseCase,
    private val installmentOptionsUseCase: GetInstallmentsOptionsForCadenceUseCase,
    internal val confirmDrawUseCase: ConfirmDrawUseCase,
    internal val amountSelectionMapper: LendingAmountSelectionUiModelMapper,
    private val paymentPlanOptionsMapper: LendingInstallmentsPaymentPlanOptionsUiModelMapper,
    internal val uiStateMapper: LendingInstallmentsUiStateMapper,
) : LendingInstallmentsViewModel() {

    /**
     * Starts as an empty loading state. Every screen change replaces the whole value, and most
     * handlers return early unless the state is Loaded with non-null data.
     */
    internal val uiStateFlow = MutableStateFlow<UiState?>(
        UiState.Empty(isLoading = true)
    )
    /**
     * A MutableSharedFlow with no replay and no buffer drops an effect emitted while nothing
     * collects, and emit suspends until active collectors take it. This is why emitEffect emits
     * from a launched coroutine.
     */
    internal val effectsFlow = MutableSharedFlow<UiEffect>()
    /**
     * The committed draw amount. It is set by OnAmountSelected and read by confirmAmount, the
     * calendar, the fee and option loads and the final draw. OnEditAmountClicked does not clear
     * it.
     */
    internal var selectedAmount: Money? = null
    /**
     * Cleared when cadences load again or the amount is edited. While it is null, the later steps
     * stop at their null checks until a new cadence is picked.
     */
    internal var selectedCadence: InstallmentsCadence? = null
    /**
     * The last cadence list shown. It validates the names sent by OnCadenceSelected and supplies
     * the startingPayment passed to the calendar.
     */
    private var availableCadences: List<AvailableCadence> = emptyList()
    /**
     * Holds the fee per date from the last successful projected-fee load. It decides which
     * calendar dates can be picked and which fee the breakdown shows.
     */
    private var projectedFees: List<ProjectedFee> = emptyList()
    /**
     * Set by showPaymentBreakdown, which stores null for PAY_ALL_AT_ONCE, and cleared on each new
     * cadence pick. The final draw takes its cycleCount.
     */
    private var selectedInstallment: LpsInstallment? = null
    /**
     * Holds the options from the latest installment-options load and is emptied when each load
     * starts. Continue on the payment plan matches selectedOptionId against this list.
     */
    private var paymentPlanInstallments: List<LpsInstallment> = emptyList()
    /**
     * Kept so that editing the amount, or starting a new cadence load, can cancel a fetch that is
     * still running.
     */
    private var availableCadencesJob: Job? = null
    private var projectedFeesJob: Job? = null
    /**
     * Incremented for each installment-options request. A successful response is applied only if
     * no newer request has started since.
     */
    private var installmentOptionsRequestId = 0

    init {
        // Loads the amount range as soon as the view model is created, so the first screen appears
        // without any event.
        loadAmountRange()
    }

    override val uiState: StateFlow<UiState?> = uiStateFlow.asStateFlow()

    override val uiEffects: Flow<UiEffect> = effectsFlow

    /**
     * Routes every UI event. Handlers that need screen content return early unless the state is
     * Loaded with data, so events that arrive during an empty loading state are ignored.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnCloseClicked -> {
                emitEffect(UiEffect.Close)
            }
            is Event.OnNavigateBack -> {
                emitEffect(UiEffect.NavigateBack)
            }
            is Event.OnAmountPreSelected -> {
                val targetAmount = event.amount
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val data = currentState.data ?: return
                val slider = data.findAmountSlider() ?: return

                // Passes the slider's current committed amount as selectedAmount and only the new
                // value as preSelectedAmount. Dragging therefore shows a target value without
                // changing the amount that Continue will confirm.
                val amountSelectionUiModel = amountSelectionMapper.createUiModel(
                    selectedAmount = slider.sliderModel.selectedAmount,
                    preSelectedAmount = targetAmount,
                    amounts = slider.sliderModel.availableAmounts,
                    productType = navKey.drawAvailableData.productType,
                )
                updateAmountSlider(
                    data = data,
                    slider = LendingInstallmentsSection.AmountSlider(amountSelectionUiModel),
                )
            }
            is Event.OnAmountSelected -> {
                val selectedAmount = event.amount
                // Stored before the state checks, so the field is updated even when no slider is
                // shown; confirmAmount reads it later.
                this.selectedAmount = selectedAmount
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val data = currentState.data ?: return
                val slider = data.findAmountSlider() ?: return

                // Here the committed and preselected values are the same, so the slider settles on
                // the chosen amount.
                val amountSelectionUiModel = amountSelectionMapper.createUiModel(
                    selectedAmount = selectedAmount,
                    preSelectedAmount = selectedAmount,
                    amounts = slider.sliderModel.availableAmounts,
                    productType = navKey.drawAvailableData.productType,
                )
                updateAmountSlider(
                    data = data,
                    slider = LendingInstallmentsSection.AmountSlider(amountSelectionUiModel),
                )
            }
            is Event.OnContinueClicked -> {
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                // Ignores Continue while the whole screen is loading, for example while a draw
                // request is in flight.
                if (currentState.isLoading) return
                // A Loaded state is expected to carry data here; the other events check it with a
                // null test instead.
                val data = currentState.data!!
                val slider = data.findAmountSlider()
                val selectedDate = data.selectedDate

                // The branches are tested in order and the first match wins. The loading-calendar
                // check must come before the calendar branch, because a loading calendar would
                // otherwise match that branch and advance before any fees exist.
                when {
                    // Amount Slider -> Confirm Amount -> Cadence Selection
                    slider != null &&
                            data.findCadenceSelection() == null &&
                            data.findPaymentPlan() == null &&
                            data.findCalendar() == null &&
                            data.findPaymentDateSummary() == null &&
                            data.findBreakdown() == null -> {
                        // Only reached when the amount slider is the sole step section on screen.
                        confirmAmount()
                    }

                    // Cadence Selection -> Confirm Cadence -> Hide cadence sheet -> Calendar + Date Summary
                    data.findCadenceSelection() != null &&
                            data.findCalendar() == null -> {
                        // Continue does nothing on the cadence sheet until a cadence has been
                        // picked through OnCadenceSelected.
                        val cadence = selectedCadence ?: return
                        val dataToConfirm = (uiStateFlow.value as? UiState.Loaded)?.data ?: return
                        uiStateFlow.update {
                            // The mapper swaps the cadence sheet for the calendar phase. Projected
                            // fees then load in a job that OnEditAmountClicked can cancel.
                            val updatedData = uiStateMapper.toUiState(
                                Params.CadenceConfirmedContent(
                                    selectedCadence = cadence,
                                    currentData = dataToConfirm,
                                )
                            )
                            UiState.Loaded(updatedData)
                        }
                        projectedFeesJob = viewModelScope.launch {
                            loadProjectedFees()
                        }
                    }

                    // The calendar is still loading, so there is nothing to continue with yet
                    data.findCalendar()?.isLoading == true -> Unit

                    // Cadence Selection -> Confirm Cadence -> Hide cadence sheet -> Calendar + Date Summary + Payment Plan
                    data.findCalendar() != null &&
                            data.findPaymentPlan() == null &&
                            data.findBreakdown() == null -> {
                        // In the calendar phase with no date chosen, the calendar is rendered
                        // again and the user stays on it. With a date chosen, PAY_ALL_AT_ONCE goes
                        // straight to the breakdown and every other cadence goes to the payment
                        // plan.
                        if (selectedAmount != null) {
                            if (selectedDate == null) {
                                updateCalendarPhase(
                                    Params.CalendarContent(
                                        projectedFees = projectedFees,
                                        selectedDate = null,
                                        drawAmount = selectedAmount!!,
                                        drawAvailableData = navKey.drawAvailableData,
                                        showError = false,
                                        currentData = data,
                                        selectedCadence = selectedCadence,
                                        startingPayment =
                                            availableCadences.find { it.cadence == selectedCadence }?.startingPayment,
                                    ),
                                )
                            } else {
                                // PAY_ALL_AT_ONCE has no payment plan, so it goes straight to the breakdown.
                                val cadence = selectedCadence
                                val drawDate = selectedDate
                                val amount = selectedAmount
                                // For example, with PAY_ALL_AT_ONCE and a date of the 10th, the
                                // breakdown is built with no installment. For any other cadence,
                                // the code falls through to the payment plan phase.
                                if (cadence == InstallmentsCadence.PAY_ALL_AT_ONCE &&
                                    drawDate != null &&
                                    amount != null
                                ) {
                                    showPaymentBreakdown(
                                        data = data,
                                        date = drawDate,
                                        amount = amount,
                                        installment = null,
                                    )
                                } else {
                                    val drawDate = selectedDate

                                    if (drawDate != null) {
                                        // The payment plan phase is shown before its options are
                                        // fetched. loadInstallmentOptions fills them in only if
                                        // the payment plan section is still on screen when they
                                        // arrive.
                                        updateCalendarPhase(
                                            Params.PaymentPlanContent(
                                                drawAvailableData = navKey.drawAvailableData,
                                                drawAmount = selectedAmount!!,
                                                selectedDate = drawDate,
                                                currentData = data,
                                            )
                                        )
                                        viewModelScope.launch {
                                            loadInstallmentOptions(drawDate)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Cadence Selection -> Confirm Cadence -> Hide cadence sheet -> Calendar + Date Summary + Payment Plan + Breakdown
                    data.findPaymentPlan() != null &&
                            data.findBreakdown() == null -> {
                        // Continue stays on the plan until an option has been picked through
                        // OnPaymentPlanOptionSelected.
                        val selectedOptionId = data.findPaymentPlan()?.selectedOptionId ?: return
                        val drawDate = selectedDate

                        // require throws IllegalArgumentException when no date is set; the payment
                        // plan phase is only built with a date.
                        require(drawDate != null) {
                            "Payment plan phase requires a selected date."
                        }

                        val drawAmount = selectedAmount

                        requireNotNull(drawAmount) {
                            "Payment plan phase requires a draw amount."
                        }

                        // Matches by id against the fetched domain list rather than the UI
                        // options, so the breakdown receives the full installment with its cycle
                        // count.
                        val selectedOption = paymentPlanInstallments.firstOrNull {
                            it.installmentId == selectedOptionId
                        }

                        // For example, if Continue is pressed while a new options load has just
                        // emptied paymentPlanInstallments, the id is not found. The user then sees
                        // an error effect with no retry and stays on the plan.
                        if (selectedOption == null) {
                            val errorMessage = "Selected installment option is unavailable"
                            emitEffect(UiEffect.ShowActionableError(IllegalStateException(errorMessage)))
                            return
                        }

                        showPaymentBreakdown(
                            data = data,
                            date = drawDate,
                            amount = drawAmount,
                            installment = selectedOption,
                        )
                    }

                    // Cadence Selection -> Confirm Cadence -> Hide cadence sheet -> Calendar + Date Summary + Payment Plan + Breakdown -> Confirm Draw
                    data.findBreakdown() != null -> {
                        val drawAmount = selectedAmount
                        val drawDate = selectedDate
                        val drawCadence = selectedCadence

                        // All three choices must still be set; if any was cleared, Continue does
                        // nothing.
                        if (drawAmount == null || drawDate == null || drawCadence == null) return

                        // PAY_ALL_AT_ONCE sends a null cycleCount. Any other cadence sends the
                        // chosen installment's cycleCount, and Continue does nothing if no
                        // installment was recorded.
                        val confirmation = if (drawCadence == InstallmentsCadence.PAY_ALL_AT_ONCE) {
                            DrawConfirmation(
                                amount = drawAmount,
                                selectedDate = drawDate,
                                cadence = drawCadence,
                                cycleCount = null,
                            )
                        } else {
                            // Non-PAY_ALL requires the user to have selected an installment option.
                            val installment = selectedInstallment ?: return
                            DrawConfirmation(
                                amount = drawAmount,
                                selectedDate = drawDate,
                                cadence = drawCadence,
                                cycleCount = installment.cycleCount,
                            )
                        }

                        requestDraw(confirmation)
                    }
                }
            }
            is Event.OnEditAmountClicked -> {
                // Cancels pending cadence and fee loads so their results cannot overwrite the
                // amount screen. loadAmountRange then resets to an empty loading state.
                availableCadencesJob?.cancel()
                projectedFeesJob?.cancel()

                availableCadences = emptyList()
                selectedCadence = null

                loadAmountRange()
            }
            is Event.OnCadenceSelected -> {
                val selectedCadenceName = event.cadenceName
                // Looks up the tapped name among the last loaded cadences; names not in that list
                // are ignored.
                val selectedCadenceModel = availableCadences.find {
                    it.cadence.name == selectedCadenceName
                } ?: return

                selectedCadence = selectedCadenceModel.cadence ?: return
                // A new cadence invalidates any installment chosen under the previous one.
                selectedInstallment = null
                // Renders the sheet again with the new selection marked; the cadence list itself
                // is unchanged.
                showCadenceOptions(
                    cadenceOptions = availableCadences,
                )
            }
            is Event.OnEditCadenceClicked -> {
                showCadenceOptions(availableCadences)
            }
            is Event.OnDateSelected -> {
                val date = event.date
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val data = currentState.data ?: return
                val amount = selectedAmount ?: return

                // Both dates are reduced to calendar days in the device time zone, so the time of
                // day is ignored. For example, a picked date at 23:30 matches a fee dated 00:05 on
                // the same local day.
                val selectedLocalDate = date.toInstant()
                    .atZone(java.time.ZoneId.systemDefault())
                    .toLocalDate()

                // isDisabled is true when no fee on that day can be selected. Suppose fees exist
                // for the 10th (selectable) and the 11th (not selectable). Picking the 11th gives
                // true, so the date is dropped and showError is set; picking the 12th, which has
                // no fee, gives the same result.
                val isDisabled = projectedFees.none {
                    val feeLocalDate = it.date.toInstant()
                        .atZone(java.time.ZoneId.systemDefault())
                        .toLocalDate()

                    feeLocalDate == selectedLocalDate && it.selectableDueDate
                }

                updateCalendarPhase(
                    Params.CalendarContent(
                        projectedFees = projectedFees,
                        selectedDate = if (isDisabled) null else date,
                        drawAmount = amount,
                        drawAvailableData = navKey.drawAvailableData,
                        showError = isDisabled,
                        currentData = data,
                        selectedCadence = selectedCadence,
                        startingPayment =
                            availableCadences.find { it.cadence == selectedCadence }?.startingPayment,
                    ),
                )
            }
            Event.OnScrolledToEnd -> {
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val currentData = currentState.data ?: return
                // Turns off the calendar's scroll hint once the user has reached the end; the
                // other sections pass through unchanged.
                val sections = currentData.sections.map { section ->
                    when (section) {
                        is LendingInstallmentsSection.Calendar -> {
                            section.copy(showScrollHint = false)
                        }
                        else -> section
                    }
                }
                val updatedState = currentData.withSections(sections.toPersistentList())
                uiStateFlow.update { UiState.Loaded(data = updatedState) }
            }
            // No state change is made when the calendar scrolls up.
            Event.OnCalendarScrolledUp -> {
                // Nothing to do.
            }
            Event.OnEditDateClicked -> {
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val data = currentState.data ?: return
                val amount = selectedAmount ?: return

                // Returns to the calendar phase and keeps the date already chosen, with no error
                // shown.
                updateCalendarPhase(
                    Params.CalendarContent(
                        projectedFees = projectedFees,
                        selectedDate = data.selectedDate,
                        drawAmount = amount,
                        drawAvailableData = navKey.drawAvailableData,
                        showError = false,
                        currentData = data,
                        selectedCadence = selectedCadence,
                        startingPayment =
                            availableCadences.find { it.cadence == selectedCadence }?.startingPayment,
                    ),
                )
            }
            is Event.OnPaymentPlanOptionSelected -> {
                val selectedOptionId = event.optionId
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val currentData = currentState.data ?: return
                // Only the payment plan's selectedOptionId changes; the option list and loading
                // flag stay as they are.
                val sections = currentData.sections.map { section ->
                    when (section) {
                        is LendingInstallmentsSection.PaymentPlan -> section.copy(
                            selectedOptionId = selectedOptionId,
                        )

                        else -> section
                    }
                }
                // OnContinueClicked needs data.findPaymentPlan()?.selectedOptionId to proceed to the breakdown;
                // selecting the option here is what enables that flow.
                val updatedData = currentData.withSections(sections.toPersistentList())
                uiStateFlow.update {
                    UiState.Loaded(
                        data = updatedData,
                    )
                }
            }
            Event.OnEditPlanClicked -> {
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val currentData = currentState.data ?: return
                // requireNotNull throws IllegalArgumentException when the amount or date is
                // missing; the plan is only reachable with both set.
                val drawAmount = requireNotNull(selectedAmount) {
                    "Payment plan phase requires a draw amount."
                }
                val paymentDate = requireNotNull(currentData.selectedDate) {
                    "Payment plan phase requires a selected date."
                }

                uiStateFlow.update {
                    UiState.Loaded(
                        data = uiStateMapper.toUiState(
                            Params.PaymentPlanContent(
                                drawAvailableData = navKey.drawAvailableData,
                                drawAmount = drawAmount,
                                selectedDate = paymentDate,
                                currentData = currentData,
                            )
                        )
                    )
                }

                // Fetches the options again for the kept date. The section rebuilt above is filled
                // in when they arrive.
                viewModelScope.launch {
                    loadInstallmentOptions(paymentDate)
                }
            }
        }
    }

    /**
     * Launched, so callers do not suspend even when emit waits for collectors.
     */
    internal fun emitEffect(value: UiEffect) {
        viewModelScope.launch {
            effectsFlow.emit(value)
        }
    }

    // region Flows
    internal fun loadAmountRange() {
        // Puts the screen back to an empty loading state before the fetch, so all earlier sections
        // disappear.
        uiStateFlow.update { UiState.Empty(isLoading = true) }
        viewModelScope.launch {
            loadAmountRangeFlow()
        }
    }

    internal fun loadAvailableCadences(amount: Money) {
        // Cancels any cadence fetch still running, so only the latest amount's cadences can
        // arrive.
        availableCadencesJob?.cancel()

        // Mirror UI state for cadence fetches
        val data = (uiStateFlow.value as? UiState.Loaded)?.data
        // When content is on screen, the cadence sheet is marked as loading. Otherwise the fetch
        // starts without any visible change.
        if (data != null) {
            val sections = data.sections.map { section ->
                when (section) {
                    is LendingInstallmentsSection.CadenceSelection -> section.copy(
                        isLoading = true,
                    )

                    else -> section
                }
            }
            val updatedData = data.withSections(sections.toPersistentList())
            uiStateFlow.update {
                UiState.Loaded(
                    data = updatedData
                )
            }
        }

        // Start cadences flow
        availableCadencesJob = viewModelScope.launch {
            loadAvailableCadencesFlow(amount)
        }
    }

    /**
     * Every calendar, payment plan and breakdown transition goes through this method, which
     * replaces the whole state with the mapper's output for the given Params.
     */
    private fun updateCalendarPhase(params: Params) {
        uiStateFlow.update {
            UiState.Loaded(
                data = uiStateMapper.toUiState(params)
            )
        }
    }
    //endregion

    //region Suspend
    private suspend fun loadAmountRangeFlow() {
        // A fixed amount goes on to its cadences, a range shows the slider, and an error an empty
        // screen whose retry loads the range again.
        resolveAmountRange()
    }

    /**
     * On success, clears the selected cadence and shows the new options with none selected. On
     * error, switches off the sheet's loading flag and shows an error whose retry runs
     * loadAvailableCadences again for the same amount.
     */
    private suspend fun loadAvailableCadencesFlow(amount: Money) {
        when (
            val result = availableCadencesUseCase.execute(
                accountId = navKey.drawAvailableData.accountId,
                installmentAmount = amount,
            )
        ) {
            is RequestResult.Success -> {
                val cadences = result.data.cadences
                selectedCadence = null
                showCadenceOptions(
                    cadenceOptions = cadences,
                )
            }
            is RequestResult.Error -> {
                // Mirror UI state for cadence fetches (error)
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val data = currentState.data ?: return
                val sections = data.sections.map { section ->
                    when (section) {
                        is LendingInstallmentsSection.CadenceSelection -> section.copy(
                            isLoading = false,
                        )
                        else -> section
                    }
                }
                val updatedData = data.withSections(sections.toPersistentList())
                uiStateFlow.update {
                    UiState.Loaded(
                        data = updatedData
                    )
                }

                emitEffect(UiEffect.ShowActionableError(result.throwable) {
                    loadAvailableCadences(amount)
                })
            }
        }
    }

    /**
     * Sends the draw with cycleCount as the installments argument, which is null for
     * PAY_ALL_AT_ONCE.
     */
    private suspend fun confirmDrawFlow(confirmation: DrawConfirmation) {
        when (
            val result = confirmDrawUseCase.confirmDraw(
                productItemId = navKey.drawAvailableData.accountId,
                drawAmount = confirmation.amount,
                paymentDate = confirmation.selectedDate,
                installments = confirmation.cycleCount,
                cadence = confirmation.cadence,
            )
        ) {
            is RequestResult.Success -> {
                // On success the loaded content is replaced by an empty loading state before
                // NavigateToTerms is emitted.
                uiStateFlow.update { UiState.Empty(isLoading = true) }
                emitEffect(UiEffect.NavigateToTerms)
            }
            is RequestResult.Error -> {
                // Mirror UI state for confirm draw (error)
                uiStateFlow.update {
                    // On error, only a Loaded state's loading flag is cleared, which lets Continue
                    // work again. The retry goes back through requestDraw and its in-flight check.
                    when (it) {
                        is UiState.Loaded -> it.copy(isLoading = false)
                        else -> it
                    }
                }

                emitEffect(UiEffect.ShowActionableError(result.throwable) {
                    requestDraw(confirmation)
                })
            }
        }
    }

    /**
     * Returns before touching the counter or the list unless both a cadence and an amount are set.
     * For example, calls A and then B get ids 1 and 2; if A's success arrives after B has started,
     * 1 differs from 2 and A's result is dropped.
     */
    internal suspend fun loadInstallmentOptions(paymentDate: Date) {
        val cadence = selectedCadence ?: return
        val amount = selectedAmount ?: return
        val requestId = ++installmentOptionsRequestId

        // Emptied before the request, so Continue during the fetch cannot match an option from an
        // earlier load.
        paymentPlanInstallments = emptyList()

        when (
            val result = installmentOptionsUseCase.execute(
                accountId = navKey.drawAvailableData.accountId,
                amount = amount,
                date = paymentDate,
                cadence = cadence,
            )
        ) {
            is RequestResult.Success -> {
                // The id check applies to success only; an error from an older request still shows
                // an error effect.
                if (requestId != installmentOptionsRequestId) return
                paymentPlanInstallments = result.data
                val builtOptions = paymentPlanOptionsMapper.buildOptions(
                    installments = result.data,
                    cadence = cadence,
                )
                // The options are stored even if the section below is gone, so a later Continue
                // can still match ids against them.
                val currentState = uiStateFlow.value as? UiState.Loaded ?: return
                val currentData = currentState.data ?: return
                // Only apply the options while the payment plan section is shown.
                if (currentData.findPaymentPlan() == null) return

                val updatedSections = currentData.sections.map { section ->
                    when (section) {
                        is LendingInstallmentsSection.PaymentPlan -> section.copy(
                            options = builtOptions.toImmutableList(),
                            isLoading = false,
                        )

                        else -> section
                    }
                }
                val updatedData = currentData.withSections(updatedSections.toPersistentList())
                uiStateFlow.update {
                    UiState.Loaded(
                        data = updatedData
                    )
                }
            }
            is RequestResult.Error -> {
                // The retry reruns the load for the same date, which takes a new request id.
                emitEffect(UiEffect.ShowActionableError(result.throwable) {
                    viewModelScope.launch {
                        loadInstallmentOptions(paymentDate)
                    }
                })
            }
        }
    }

    /**
     * Cadence, amount and the current data are captured before the request. On success, the
     * calendar is built on that captured data.
     */
    internal suspend fun loadProjectedFees() {
        val cadence = selectedCadence ?: return
        val amount = selectedAmount ?: return
        val currentState = uiStateFlow.value as? UiState.Loaded ?: return
        val currentData = currentState.data ?: return
        // startingPayment of the chosen cadence, or null when it is not in the loaded list.
        val paidCadenceDetails = availableCadences.find { it.cadence == selectedCadence }
        val paidSelectedCadence = paidCadenceDetails?.startingPayment

        when (
            val result = projectedFeesUseCase.execute(
                amount = amount,
                accountId = navKey.drawAvailableData.accountId,
                productType = ProductType.INSTALLMENTS,
                cadence = cadence,
            )
        ) {
            is RequestResult.Success -> {
                // Kept for the date checks and the breakdown fee lookup that come later; the
                // calendar is shown with no date selected.
                projectedFees = result.data
                uiStateFlow.update {
                    UiState.Loaded(
                        data = uiStateMapper.toUiState(
                            Params.CalendarContent(
                                projectedFees = projectedFees,
                                selectedDate = null,
                                drawAmount = amount,
                                drawAvailableData = navKey.drawAvailableData,
                                showError = false,
                                currentData = currentData,
                                selectedCadence = cadence,
                                startingPayment = paidSelectedCadence,
                            ),
                        )
                    )
                }
            }
            is RequestResult.Error -> {
                emitEffect(UiEffect.ShowActionableError(result.throwable) {
                    // The retry is stored in projectedFeesJob, so editing the amount can still
                    // cancel it.
                    projectedFeesJob = viewModelScope.launch {
                        loadProjectedFees()
                    }
                })
            }
        }
    }
    //endregion

    //region Helpers
    internal fun confirmAmount() {
        // Without a committed amount, an error with no retry is shown and the screen stays on the
        // slider.
        val amount = selectedAmount ?: run {
            emitEffect(UiEffect.ShowActionableError(IllegalStateException("No amount selected")))
            return
        }
        // Hide amount slider and show loading
        val data = (uiStateFlow.value as? UiState.Loaded)?.data
        // The cadence fetch below starts even when there is no Loaded data to update.
        if (data != null) {
            uiStateFlow.update {
                UiState.Loaded(
                    data = uiStateMapper.toUiState(
                        Params.AmountConfirmedContent(
                            drawAmount = amount,
                            productType = navKey.drawAvailableData.productType,
                            currentData = data,
                        ),
                    )
                )
            }
        }
        loadAvailableCadences(amount)
    }

    /**
     * Returns when the state is not Loaded or is already loading. This way repeated taps, or a
     * retry during a pending request, send only one draw at a time.
     */
    internal fun requestDraw(confirmation: DrawConfirmation) {
        // Check if already loading
        val currentState = uiStateFlow.value as? UiState.Loaded
        if (currentState == null || currentState.isLoading) return

        // Mirror UI state for confirm draw
        uiStateFlow.update {
            when (it) {
                is UiState.Loaded -> it.copy(isLoading = true)
                else -> it
            }
        }

        viewModelScope.launch {
            confirmDrawFlow(confirmation)
        }
    }

    /**
     * The list is stored before anything is rendered, so later lookups use what the user sees.
     * Nothing is rendered without Loaded data, but the list is still kept.
     */
    internal fun showCadenceOptions(
        cadenceOptions: List<AvailableCadence>,
    ) {
        availableCadences = cadenceOptions
        val currentData = (uiStateFlow.value as? UiState.Loaded)?.data

        if (currentData != null) {
            val updatedData = uiStateMapper.toUiState(
                Params.CadenceContent(
                    cadences = cadenceOptions,
                    productType = navKey.drawAvailableData.productType,
                    selectedCadence = selectedCadence,
                    currentData = currentData,
                )
            )

            uiStateFlow.update {
                UiState.Loaded(
                    data = updatedData,
                )
            }
        }
    }

    /**
     * Records the installment before the fee check, so selectedInstallment changes even when the
     * breakdown cannot be shown.
     */
    private fun showPaymentBreakdown(
        data: LendingInstallmentsUiState,
        date: Date,
        amount: Money,
        installment: LpsInstallment?,
    ) {

        selectedInstallment = installment
        val selectedLocalDate = date.toInstant()
            .atZone(java.time.ZoneId.systemDefault())
            .toLocalDate()

        // Takes the first fee on the same local calendar day, regardless of selectableDueDate. If
        // none matches, an error effect with no retry is shown and the screen stays where it was.
        val selectedFee = projectedFees.find {
            val feeLocalDate = it.date.toInstant()
                .atZone(java.time.ZoneId.systemDefault())
                .toLocalDate()
            feeLocalDate == selectedLocalDate
        }

        if (selectedFee == null) {
            val errorMessage = "Projected fee for selected date is unavailable"
            emitEffect(UiEffect.ShowActionableError(IllegalStateException(errorMessage)))
            return
        }

        updateCalendarPhase(
            Params.BreakdownContent(
                drawAvailableData = navKey.drawAvailableData,
                drawAmount = amount,
                selectedDate = date,
                projectedFee = selectedFee,
                selectedInstallment = installment,
                currentData = data,
            )
        )
    }

    /**
     * Swaps every AmountSlider section for the given one and leaves the other sections untouched.
     */
    private fun updateAmountSlider(
        data: LendingInstallmentsUiState,
        slider: LendingInstallmentsSection.AmountSlider,
    ) {
        val sections = data.sections.map { section ->
            when (section) {
                is LendingInstallmentsSection.AmountSlider -> slider
                else -> section
            }
        }.toPersistentList()
        uiStateFlow.update {
            UiState.Loaded(
                data = data.withSections(sections),
            )
        }
    }
    //endregion
}
