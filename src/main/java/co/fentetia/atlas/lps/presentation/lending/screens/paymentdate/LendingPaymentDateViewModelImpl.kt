/*
 * Loads projected fees for the draw amount and account in the nav key, then shows them as a
 * calendar where the user picks a payment date. State begins as Loading and becomes Loaded only
 * after a non-empty fee list arrives; a failed call or an empty list raises a retryable error
 * effect instead. Date picks are checked against the loaded fees and kept in selectedDate, which
 * Continue reads to navigate forward or to show an error. Every Loaded state is rebuilt in
 * updateState from the fees, the selection, the error flag and the scroll-hint flag.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import co.fentetia.atlas.lps.presentation.lending.LendingPaymentDateNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LendingPaymentDateViewModelImpl(
    private val navKey: LendingPaymentDateNavKey,
    private val projectedFeesUseCase: GetProjectedFeesUseCase,
    private val calendarStateMapper: CalendarStateMapper,
    private val uiConfig: PaymentDateUiConfig
) : LendingPaymentDateViewModel() {

    /**
     * Stays Loading until a successful load; a failed or empty load leaves it there.
     */
    private val state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    override val effects: SharedFlow<Effect>
        get() = _effects
    /**
     * No replay or buffer, so an effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<Effect>()
    override val uiState: StateFlow<UiState>
        get() = state

    /**
     * Holds only a date that matched a selectable fee; any rejected pick resets it to null.
     */
    private var selectedDate: Date? = null
    /**
     * Empty until the first successful load, so a pick made before then finds no fee and is
     * rejected.
     */
    private var projectedFees: List<ProjectedFee> = emptyList()
    private var scrollHintDismissed = false

    init {
        loadData()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnDateSelected -> {
                // Both sides are reduced to a calendar day in the system zone, so two Dates on the
                // same day but at different times still match.
                val selectedLocalDate = event.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val localFee =
                    projectedFees.firstOrNull { it.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == selectedLocalDate }

                // A pick counts only if a fee exists for that day and is marked as a selectable
                // due date; otherwise the selection is cleared and the error is shown.
                val selectable = localFee != null && localFee.selectableDueDate
                val validDate = if (selectable) event.date else null

                selectedDate = validDate
                updateState(validDate, !selectable)
            }
            is Event.OnContinueClicked -> {
                // The local copy lets the null check smart-cast the mutable field.
                val date = selectedDate
                if (date == null) {
                    // Continue with no valid date redraws the calendar with the error instead of
                    // navigating.
                    updateState(null, showError = true)
                } else {
                    emitEffect(Effect.NavigateForward(date))
                }
            }

            is Event.OnEditClicked -> {
                emitEffect(Effect.NavigateBack)
            }

            is Event.OnScrolledToEnd -> {
                (state.value as? UiState.Loaded)?.let { loaded ->
                    scrollHintDismissed = true
                    // Ignored unless the screen is Loaded; the flag keeps later rebuilds in
                    // updateState from showing the hint again.
                    state.update { UiState.Loaded(loaded.data.copy(showScrollHint = false)) }
                }
            }
        }
    }

    private fun emitEffect(effect: Effect) {
        // Launching lets onEvent stay non-suspending while emit may suspend.
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    private fun loadData() {
        state.update { UiState.Loading }
        viewModelScope.launch {
            when (val result = projectedFeesUseCase.execute(
                amount = navKey.drawAmount,
                accountId = navKey.accountStatus.accountId,
                productType = ProductType.ONE_DRAW
            )) {
                is RequestResult.Error -> {
                    // The retry action points back to this method, so a retry resets state to
                    // Loading and repeats the whole call.
                    emitEffect(
                        Effect.ShowActionableError(
                            error = result.throwable,
                            reloadAction = ::loadData
                        )
                    )
                }

                is RequestResult.Success -> {
                    val fees = result.data
                    // An empty list is handled like a failure, since the calendar has no dates to
                    // offer.
                    if (fees.isEmpty()) {
                        emitEffect(
                            Effect.ShowActionableError(
                                error = IllegalStateException("No projected fees returned"),
                                reloadAction = ::loadData
                            )
                        )
                        return@launch
                    }

                    projectedFees = fees
                    // Passing the current selection keeps a date the user picked before a reload.
                    updateState(selectedDate, showError = false)
                }
            }
        }
    }

    /**
     * The date is converted to a calendar day for the mapper, and hasNoDateSelected is true
     * whenever selected is null.
     */
    private fun updateState(selected: Date?, showError: Boolean) {
        val selectedLocalDate = selected?.let {
            it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        }

        val calendarState = calendarStateMapper.buildCalendarState(
            projectedFees = projectedFees,
            settlementDate = selectedLocalDate,
            productType = ProductType.ONE_DRAW,
            hasInvalidDate = showError,
            isLoadingMoreMonths = false,
            hasNoDateSelected = selected == null,
        )

        // The hint shows on first load; after that it shows until the user scrolls to the end, so
        // once dismissed it never returns.
        val currentShowHint = when (val s = state.value) {
            is UiState.Loaded -> !scrollHintDismissed
            else -> true
        }

        // The scroll hint stays hidden once dismissed and is hidden while an error is shown.
        state.update {
            // The edit button is hidden when the account is approved only for the minimum limit.
            UiState.Loaded(
                LendingPaymentDateUiState(
                    calendarState = calendarState,
                    selectedDate = selected,
                    showScrollHint = currentShowHint && !showError,
                    showEditButton = !navKey.accountStatus.isApprovedOnlyForMinimumLimit,
                    amountText = MoneyAmountFormatter.format(
                        navKey.drawAmount,
                        MoneyAmountFormatPattern.FULL
                    ),
                    firstDayOfWeek = uiConfig.firstDayOfWeek
                )
            )
        }

    }
}
