/*
 * Runs a lending draw screen in three steps: the user picks an amount on a slider, picks a payment
 * date from projected fees, and then sees a breakdown and confirms. Screen state lives in uiState,
 * and one-off actions such as errors and navigation go out through effects. Each event in
 * handleEvent rebuilds the state through uiStateMapper, using a Params variant that fits the step.
 * The fields selectedAmount and projectedFees are changed by the loaders and read by the builders.
 * Slider moves pass through a debounced amountFlow, which refetches fees only after the screen has
 * moved past the slider-only step.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Click
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Interaction
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.lending.LendingDrawNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState.Section
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState.Section.AmountSlider
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Effect
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.UiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.AmountUpdatedContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.BreakdownContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.BreakdownLoadingUpdated
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.CalendarContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.InitialSliderContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params.SliderWithExistingContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import java.time.ZoneId
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Helpers that call getLoadedUiState throw unless uiState already holds UiState.Loaded. Event
 * handling must therefore only reach them once the first load has finished.
 */
class LendingDrawViewModelImpl(
    private val navKey: LendingDrawNavKey,
    private val getProjectedFeesUseCase: GetProjectedFeesUseCase,
    private val confirmDrawUseCase: ConfirmDrawUseCase,
    private val getAmountRangeUseCase: GetAmountRangeUseCase,
    private val amountSelectionMapper: LendingAmountSelectionUiModelMapper,
    private val uiStateMapper: LendingDrawUiStateMapper,
    private val moneyFormatter: LpsMoneyFormatter,
    private val analytics: OfferAmplitudeAnalytics,
) : LendingDrawViewModel() {

    /**
     * Starts as an empty loading state, so the screen shows a loader until one of the loads
     * started in init finishes.
     */
    override val uiState = MutableStateFlow<UiState>(UiState.Empty(isLoading = true))
    /**
     * Has no replay and no buffer. An effect emitted while nothing collects is dropped, and a
     * collector that subscribes later never sees it.
     */
    override val effects = MutableSharedFlow<Effect>()

    /**
     * Is empty until the first successful fee fetch, and each later successful fetch replaces it.
     * The calendar and breakdown builders read it, and they make no network call of their own.
     */
    private var projectedFees = listOf<ProjectedFee>()
    /**
     * Holds at most one pending amount and drops older ones, so tryEmit never fails and the
     * debounce below only ever sees the newest slider value.
     */
    private val amountFlow = MutableSharedFlow<Money>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val uiStateFlow: StateFlow<UiState>
        get() = uiState

    override val effectsFlow: SharedFlow<Effect>
        get() = effects

    /**
     * Is read once when the object is built. Every date comparison in this class uses this zone,
     * so a date matches by calendar day in that zone and not by exact instant.
     */
    private val zoneId = ZoneId.systemDefault()
    /**
     * Stays null until init sets it or the amount range loads. loadData, confirmDraw,
     * updateBreakdown and updateCalendar all return without doing anything while it is null.
     */
    private var selectedAmount: Money? = null

    override fun onEvent(event: Event) = handleEvent(event)

    /**
     * Sits inside with(analytics), so logInteraction, logCtaClicked and logScreenViewed are
     * analytics calls.
     */
    override fun handleEvent(event: Event) {
        with(analytics) {
            when (event) {
                is Event.OnDateSelected -> {
                    // Reduces the tapped date to a local day so it can match a fee whose timestamp
                    // carries a different time of day.
                    val localDate = event.date.toInstant().atZone(zoneId).toLocalDate()
                    // Keeps the tapped date only if a fee falls on the same day and that fee is
                    // selectable. For example, with fees on the 10th (selectable) and the 11th
                    // (not selectable), tapping the 11th gives null.
                    val dueDate = projectedFees
                        .firstOrNull { it.date.toInstant().atZone(zoneId).toLocalDate() == localDate }
                        ?.takeIf { it.selectableDueDate }
                        ?.let { event.date }
                    if (dueDate != null) {
                        logInteraction(
                            Interaction.Value.Calendar,
                            "date",
                            event.date.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_SLASH)
                        )
                    }
                    // A rejected tap passes a null date with showError set to true. An accepted
                    // tap passes the date with no error.
                    updateCalendar(dueDate, showError = dueDate == null)
                }

                is Event.OnContinueClicked -> {
                    // Continue does nothing unless the screen is loaded with data.
                    val state = uiState.value as? UiState.Loaded ?: return
                    val stateData = state.data ?: return
                    val selectedDate = stateData.selectedDate
                    // The branches are checked in order. The first is the slider-only step: a
                    // slider is shown and there is no calendar, summary or breakdown. The next
                    // covers a missing date. Then an already visible breakdown confirms the draw.
                    // Any other state builds the breakdown.
                    when {
                        stateData.amountSlider != null &&
                            stateData.calendar == null &&
                            stateData.paymentDateSummary == null &&
                            stateData.breakdown == null -> {
                            // In the slider-only step, Continue loads projected fees for the
                            // chosen amount. This is the moment that step turns into the calendar
                            // step.
                            if (selectedAmount == null) {
                                emitEffect(Effect.ShowActionableError(IllegalStateException("No amount selected")))
                            } else {
                                logCtaClicked(Click.Value.Continue, "details")
                                loadData()
                            }
                        }

                        // Redraws the calendar with a null selection and the empty-date flag set,
                        // so the user is asked to pick a date first.
                        selectedDate == null -> updateCalendar(emptyDateError = true)

                        // A second Continue, pressed while the breakdown is showing, sends the
                        // draw request.
                        stateData.breakdown != null -> {
                            logCtaClicked(Click.Value.Continue, "details")
                            confirmDraw(selectedDate)
                        }

                        else -> {
                            logCtaClicked(Click.Value.Continue, "details")
                            // A date is chosen but no breakdown is shown yet, so the breakdown is
                            // built from the cached fees with no network call.
                            updateBreakdown(selectedDate)
                        }
                    }
                }

                is Event.OnEditAmountClicked -> {
                    logCtaClicked(Click.Value.Edit, "details")
                    // Refetches the range and rebuilds the slider around the current
                    // selectedAmount, keeping the content already on screen.
                    loadAmountRange()
                }

                is Event.OnEditPaymentDateClicked -> {
                    logCtaClicked(Click.Value.Edit, "details")
                    val stateData = getLoadedUiState().data
                    // Reopens the date picker for editing, keeping the current date. This happens
                    // only while a slider or a breakdown is on screen.
                    if (stateData.amountSlider != null || stateData.breakdown != null) {
                        updateCalendar(selectedDate = stateData.selectedDate, isEditingDate = true)
                    }
                }

                is Event.OnAmountPreSelected -> {
                    val stateData = getLoadedUiState().data
                    val sliderUiModel = stateData.amountSlider
                    if (sliderUiModel != null) {
                        // Pre-selection changes only the highlighted amount. The slider's selected
                        // amount, selectedAmount and the debounced fetch are all left unchanged.
                        val updatedModel = amountSelectionMapper.createUiModel(
                            selectedAmount = sliderUiModel.sliderModel.selectedAmount,
                            preSelectedAmount = event.amount,
                            amounts = sliderUiModel.sliderModel.availableAmounts,
                            productType = navKey.drawAvailableData.productType
                        )
                        replaceAmountSlider(stateData, AmountSlider(updatedModel))
                    }
                }

                is Event.OnAmountSelected -> {
                    logInteraction(
                        Interaction.Value.Slide,
                        "amount",
                        moneyFormatter.formatAmount(event.amount, navKey.drawAvailableData.productType)
                    )

                    // Is stored before the check below, so it changes even when no slider section
                    // exists.
                    selectedAmount = event.amount
                    val stateData = getLoadedUiState().data
                    val sliderUiModel = stateData.amountSlider
                    if (sliderUiModel != null) {
                        val updatedModel = amountSelectionMapper.createUiModel(
                            selectedAmount = event.amount,
                            preSelectedAmount = event.amount,
                            amounts = sliderUiModel.sliderModel.availableAmounts,
                            productType = navKey.drawAvailableData.productType
                        )
                        replaceAmountSlider(stateData, AmountSlider(updatedModel))
                        // Feeds the debounced pipeline set up in init. Nothing is emitted when
                        // there is no slider section.
                        amountFlow.tryEmit(event.amount)
                    }
                }

                is Event.OnCloseClicked -> {
                    logCtaClicked(Click.Value.Close, "details")
                    emitEffect(Effect.Close)
                }

                is Event.OnNavigateBack -> {
                    logCtaClicked(Click.Value.Back, "details")
                    emitEffect(Effect.NavigateBack)
                }

                is Event.OnScrolledToEnd, is Event.OnCalendarScrolledUp -> collapseCalendar()
            }
        }
    }

    /**
     * Kotlin runs initialisers in the order they appear, so every field above is ready here. If
     * this block moved above the selectedAmount declaration, that field's initialiser would reset
     * it to null after loadData had run.
     */
    init {
        navKey.drawAvailableData.let { drawAvailableData ->
            if (drawAvailableData.isApprovedOnlyForMinimumLimit()) {
                selectedAmount = drawAvailableData.minimumDrawAmount
                loadData()
            } else {
                loadAmountRangeForInitialPhase()
            }
        }

        // Collects for the whole life of viewModelScope.
        viewModelScope.launch {
            // Several slides within 500 ms lead to one fetch for the last amount. collectLatest
            // also cancels a fetch that is still running when a newer amount gets through.
            amountFlow
                .debounce(500L)
                .collectLatest { amount ->
                    val state = (uiState.value as? UiState.Loaded)?.data
                    // Refetches only after the screen has left the slider-only step. During that
                    // step the amount is just stored, and Continue loads the fees instead.
                    if (
                        state != null &&
                        (state.amountSlider == null || state.calendar != null || state.paymentDateSummary != null || state.breakdown != null)
                    ) {
                        onAmountCollected(amount)
                    }
                }
        }
    }

    /**
     * Shows the calendar in a loading state, fetches fees for selectedAmount, and then redraws the
     * calendar with them. Any failure empties the screen and offers a reload.
     */
    private fun loadData() {
        val amount = selectedAmount ?: return
        // Carries over the date picked before the reload, so the redraw keeps it selected.
        val selectedDate = (uiState.value as? UiState.Loaded)?.data?.selectedDate
        updateCalendar(selectedDate = selectedDate, isLoading = true)
        // Keeps the loader on screen for at least 1.5 s. For example, a reply after 400 ms waits
        // 1100 ms more, while a reply after 2000 ms gives a negative value and no wait.
        val loadingStartedAt = System.currentTimeMillis()

        viewModelScope.launch {
            when (val result = getProjectedFeesUseCase.execute(
                amount = amount,
                accountId = navKey.drawAvailableData.accountId,
                productType = navKey.drawAvailableData.productType
            )) {
                is RequestResult.Error -> handleLoadDataError(result.throwable)

                is RequestResult.Success -> {
                    // Keep the loading state visible for at least 1.5 seconds
                    val delayMillis = 1500L -
                        (System.currentTimeMillis() - loadingStartedAt)
                    if (delayMillis > 0) delay(delayMillis)

                    val fees = result.data
                    // An empty fee list counts as an error, because the calendar would have no
                    // days to offer.
                    if (fees.isEmpty()) {
                        handleLoadDataError(IllegalStateException("No projected fees returned"))
                    } else {
                        // Is stored before updateCalendar, which reads projectedFees to build the
                        // calendar.
                        this@LendingDrawViewModelImpl.projectedFees = fees
                        analytics.logScreenViewed("details")
                        updateCalendar(selectedDate = selectedDate)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on the debounced path. It flags the breakdown as loading, refetches fees for the new
     * amount and merges them into the current content through AmountUpdatedContent.
     */
    private suspend fun onAmountCollected(amount: Money) {
        setBreakdownLoading(true)

        when (val result = getProjectedFeesUseCase.execute(
            amount = amount,
            accountId = navKey.drawAvailableData.accountId,
            productType = navKey.drawAvailableData.productType
        )) {
            is RequestResult.Error -> {
                // Clears the loading flag before the error. The retry fetches this same amount
                // directly and skips the debounce.
                setBreakdownLoading(false)
                emitEffect(
                    Effect.ShowActionableError(
                        error = result.throwable,
                        reloadAction = { viewModelScope.launch { onAmountCollected(amount) } }
                    )
                )
            }

            is RequestResult.Success -> {
                if (result.data.isEmpty()) {
                    setBreakdownLoading(false)
                    // The retry here goes through loadData, so it fetches for selectedAmount
                    // rather than this amount.
                    emitEffect(
                        Effect.ShowActionableError(
                            error = IllegalStateException("No projected fees returned"),
                            reloadAction = { loadData() }
                        )
                    )
                } else {
                    // The cache is replaced before mapping, so a later breakdown or calendar
                    // redraw uses the fees for the new amount.
                    projectedFees = result.data
                    val previousUiState = getLoadedUiState().data
                    uiState.update {
                        UiState.Loaded(
                            data = uiStateMapper.mapToUiState(
                                AmountUpdatedContent(
                                    drawAmount = amount,
                                    drawAvailableData = navKey.drawAvailableData,
                                    projectedFees = result.data,
                                    currentData = previousUiState
                                )
                            ),
                            isLoading = false
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Shows loading over the current content and sends the draw, passing the account id as
     * productItemId and no installments. Success navigates forward with the date.
     */
    private fun confirmDraw(date: java.util.Date) {
        val amount = selectedAmount ?: return
        val currentState = getLoadedUiState()

        // Is taken before the coroutine starts, so the loading state wraps the content as it was
        // at the moment of the press.
        uiState.update { UiState.Loaded(data = currentState.data, isLoading = true) }

        viewModelScope.launch {
            when (val result = confirmDrawUseCase.confirmDraw(
                productItemId = navKey.drawAvailableData.accountId,
                drawAmount = amount,
                paymentDate = date,
                installments = null
            )) {
                is RequestResult.Success -> {
                    uiState.update {
                        // Leaves the state as it is if it stopped being loaded while the request
                        // was running.
                        val loaded = it as? UiState.Loaded ?: return@update it
                        UiState.Loaded(data = loaded.data, isLoading = false)
                    }
                    emitEffect(Effect.NavigateForward(date))
                }

                is RequestResult.Error -> {
                    // Rebuilding the breakdown also clears the loading flag set above, before the
                    // error offers a retry of the same date.
                    updateBreakdown(date)
                    emitEffect(
                        Effect.ShowActionableError(
                            error = result.throwable,
                            reloadAction = { confirmDraw(date) }
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the breakdown from cached projectedFees with no network call. It returns without a
     * change when no amount is selected.
     */
    private fun updateBreakdown(date: java.util.Date) {
        val amount = selectedAmount ?: return
        val previousUiState = getLoadedUiState().data

        uiState.update {
            UiState.Loaded(
                data = uiStateMapper.mapToUiState(
                    params = BreakdownContent(
                        date = date,
                        drawAmount = amount,
                        drawAvailableData = navKey.drawAvailableData,
                        projectedFees = projectedFees,
                        currentData = previousUiState
                    )
                ),
                isLoading = false
            )
        }
    }

    /**
     * Does nothing unless the screen is loaded. The loading flag goes into the data through the
     * mapper, while the outer isLoading stays false so the whole screen does not show a loader.
     */
    private fun setBreakdownLoading(isLoading: Boolean) {
        val loaded = uiState.value as? UiState.Loaded ?: return
        uiState.update {
            UiState.Loaded(
                data = uiStateMapper.mapToUiState(
                    params = BreakdownLoadingUpdated(
                        currentData = loaded.data,
                        isLoading = isLoading
                    )
                ),
                isLoading = false
            )
        }
    }

    /**
     * Loads the amount range for the first slider. An empty range, an Error result and a thrown
     * failure each offer a retry of this same function.
     */
    private fun loadAmountRangeForInitialPhase() {
        uiState.update { UiState.Empty(isLoading = true) }

        viewModelScope.launch {
            getAmountRangeUseCase.execute(
                productType = navKey.drawAvailableData.productType,
                maxAmount = navKey.drawAvailableData.availableAmount,
                minAmount = navKey.drawAvailableData.minimumDrawAmount
            ).onSuccess { result ->
                when (result) {
                    is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                        val amountRange = result.amounts
                        if (amountRange.isEmpty()) {
                            emitEffect(
                                Effect.ShowActionableError(
                                    error = IllegalStateException("Amount range result is empty"),
                                    reloadAction = { loadAmountRangeForInitialPhase() }
                                )
                            )
                        } else {
                            // The smallest-first ordering is up to the use case; the slider starts
                            // on whatever value comes first in the list.
                            selectedAmount = amountRange.first()
                            val amountSelectionModel = amountSelectionMapper.createUiModel(
                                selectedAmount = selectedAmount!!,
                                preSelectedAmount = null,
                                amounts = amountRange,
                                productType = navKey.drawAvailableData.productType
                            )

                            // On this path the screen view is logged when the slider appears.
                            // loadData logs it again once fees load after Continue.
                            analytics.logScreenViewed("details")

                            uiState.update {
                                UiState.Loaded(
                                    data = uiStateMapper.mapToUiState(
                                        InitialSliderContent(sliderModel = amountSelectionModel)
                                    ),
                                    isLoading = false
                                )
                            }
                        }
                    }

                    is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                        emitEffect(
                            Effect.ShowActionableError(
                                error = null,
                                reloadAction = { loadAmountRangeForInitialPhase() }
                            )
                        )
                    }
                }
            }.onFailure {
                emitEffect(
                    Effect.ShowActionableError(
                        error = it,
                        reloadAction = { loadAmountRangeForInitialPhase() }
                    )
                )
            }
        }
    }

    /**
     * Reloads the range for Edit amount and rebuilds the slider around the current amount.
     * SliderWithExistingContent keeps the cached fees and earlier content.
     */
    private fun loadAmountRange() {
        viewModelScope.launch {
            getAmountRangeUseCase.execute(
                productType = navKey.drawAvailableData.productType,
                maxAmount = navKey.drawAvailableData.availableAmount,
                minAmount = navKey.drawAvailableData.minimumDrawAmount
            ).onSuccess { result ->
                when (result) {
                    is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                        // Returns without a change if no amount has been selected yet.
                        val amount = selectedAmount ?: return@onSuccess
                        val updatedAmountSelectionModel = amountSelectionMapper.createUiModel(
                            selectedAmount = amount,
                            preSelectedAmount = amount,
                            amounts = result.amounts,
                            productType = navKey.drawAvailableData.productType
                        )
                        val previousUiState = getLoadedUiState().data

                        uiState.update {
                            UiState.Loaded(
                                data = uiStateMapper.mapToUiState(
                                    SliderWithExistingContent(
                                        updatedAmountSelectionModel,
                                        projectedFees,
                                        navKey.drawAvailableData,
                                        previousUiState
                                    )
                                ),
                                isLoading = false
                            )
                        }
                    }

                    is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                        // Unlike the initial load, these errors give a reload action that does
                        // nothing or no reload action at all.
                        emitEffect(Effect.ShowActionableError(error = null, reloadAction = {}))
                    }
                }
            }.onFailure {
                emitEffect(Effect.ShowActionableError(error = it))
            }
        }
    }

    /**
     * Rebuilds the whole state through CalendarContent from the cached fees, the current amount
     * and the previous data. Every flag defaults to false, and nothing happens while
     * selectedAmount is null.
     */
    private fun updateCalendar(
        selectedDate: java.util.Date? = null,
        showError: Boolean = false,
        isLoading: Boolean = false,
        isEditingDate: Boolean = false,
        emptyDateError: Boolean = false,
    ) {
        // Returning here means a date tap or a Continue has no visible effect until an amount
        // exists.
        val amount = selectedAmount ?: return

        // The outer isLoading is always false here. The calendar's own loading flag is carried
        // inside the mapped data.
        uiState.update { prevState ->
            UiState.Loaded(
                data = uiStateMapper.mapToUiState(
                    params = CalendarContent(
                        projectedFees,
                        selectedDate,
                        amount,
                        navKey.drawAvailableData,
                        showError,
                        isEditingDate,
                        (prevState as? UiState.Loaded)?.data,
                        isLoading,
                        emptyDateError
                    )
                ),
                isLoading = false
            )
        }
    }

    /**
     * Turns off the scroll hint on every calendar section and leaves the other sections as they
     * are. It runs on a scroll to the end or a calendar scroll up.
     */
    private fun collapseCalendar() {
        // The new sections come from this snapshot, so a change made between this read and the
        // update below would be overwritten.
        val currentState = getLoadedUiState().data
        val updatedSections = currentState.sections.map { section ->
            if (section is Section.Calendar) {
                section.copy(showScrollHint = false)
            } else {
                section
            }
        }

        uiState.update {
            UiState.Loaded(
                data = currentState.copy(sections = updatedSections.toPersistentList()),
                isLoading = false
            )
        }
    }

    /**
     * Throws IllegalArgumentException when the state is not Loaded, for example while it is Empty
     * during a first load or after handleLoadDataError.
     */
    private fun getLoadedUiState() =
        requireNotNull(uiState.value as? UiState.Loaded)

    /**
     * Replaces all content with an empty state that is not loading. The reload action runs
     * loadData again with the current selectedAmount.
     */
    private fun handleLoadDataError(throwable: Throwable) {
        uiState.update { UiState.Empty(isLoading = false) }
        emitEffect(
            Effect.ShowActionableError(
                error = throwable,
                reloadAction = { loadData() }
            )
        )
    }

    /**
     * Emits from a new coroutine so callers do not suspend. Because effects has no buffer, the new
     * coroutine waits for collectors to take the effect, or the effect is dropped when none are
     * subscribed.
     */
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch { effects.emit(effect) }
    }

    /**
     * Swaps every AmountSlider section for the new one and keeps the order of the sections.
     */
    private fun replaceAmountSlider(sourceState: LendingDrawUiState, amountSlider: AmountSlider) {
        uiState.update {
            UiState.Loaded(
                data = sourceState.copy(
                    sections = sourceState.sections.map {
                        when (it) {
                            is AmountSlider -> amountSlider
                            else -> it
                        }
                    }.toPersistentList()
                ),
                isLoading = false
            )
        }
    }
}
