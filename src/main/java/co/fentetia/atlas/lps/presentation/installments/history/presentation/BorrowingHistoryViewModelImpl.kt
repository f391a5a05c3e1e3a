/*
 * Drives the borrowing history screen. OnStart logs an analytics event and fetches the history
 * through the use case. On success each record becomes a display row inside a Loaded state; on
 * failure a retryable error effect is emitted. The fetched records are also kept in items, so
 * OnItemSelected can look up the full record by id and emit a navigation effect. Selection
 * therefore only works after a load has succeeded.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.installments.history.presentation.mapper.BorrowingHistoryUiStateMapper
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiState
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class BorrowingHistoryViewModelImpl(
    private val analytics: LpsBorrowingHistoryAmplitudeAnalytics,
    private val borrowingHistoryUseCase: LpsGetBorrowingHistoryUseCase,
    private val uiStateMapper: BorrowingHistoryUiStateMapper,
) : BorrowingHistoryViewModel() {

    /**
     * With the default of no replay and no buffer, an effect emitted while nothing collects is
     * dropped, not queued.
     */
    override val effects = MutableSharedFlow<Effect>()

    /**
     * This is set only on a successful load. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<LpsBorrowingHistory>
    /**
     * The state starts as Loading, and only a successful load moves it to Loaded; an error leaves
     * it where it was.
     */
    override val uiState = MutableStateFlow<BorrowingHistoryUiState>(BorrowingHistoryUiState.Loading)

    override fun handleEvent(event: Event) {
        when (event) {
            Event.OnStart -> {
                // Every OnStart both logs the event and refetches, so a repeated OnStart reloads
                // the list.
                analytics.trackEvent("loan_borrowing_history_viewed")
                loadData()
            }
            is Event.OnItemSelected -> {
                // This throws IllegalArgumentException if no loaded record has the given id, so
                // the id must come from the rows of the current Loaded state.
                val item = requireNotNull(items.firstOrNull { it.id == event.id })
                viewModelScope.launch {
                    effects.emit(Effect.NavigateToDetails(item))
                }
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // On error only an effect is emitted, whose retry calls loadData again and starts a
            // fresh coroutine.
            when (val result = borrowingHistoryUseCase.getBorrowingHistory(50)) {
                is RequestResult.Error -> effects.emit(Effect.ShowActionableError(result.throwable, ::loadData))
                is RequestResult.Success -> {
                    // The records are stored before the state is published, so any row the screen
                    // shows can already be resolved by OnItemSelected; a reload replaces them.
                    items = result.data
                    uiState.update {
                        // The arguments run id, date, status text, text colour, amount, tint and
                        // icon. A record with a null id throws here, inside the coroutine, instead
                        // of producing a row.
                        BorrowingHistoryUiState.Loaded(
                            result.data.map { history ->
                                BorrowingHistoryUiState.Item(
                                    requireNotNull(history.id),
                                    StringDisplayText(
                                        history.activationDate.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR)
                                    ),
                                    when (history.status) {
                                        // With no else branch this when must cover every status,
                                        // so a newly added status will not compile until it gets
                                        // its own label here.
                                        LpsBorrowingHistory.Status.LATE ->
                                            ResourceDisplayText(R.string.borrowing_history_paid_late)
                                        LpsBorrowingHistory.Status.EARLY ->
                                            ResourceDisplayText(R.string.borrowing_history_paid_early)
                                        LpsBorrowingHistory.Status.ON_TIME ->
                                            ResourceDisplayText(R.string.borrowing_history_paid_on_time)
                                    },
                                    when (history.status) {
                                        // Only LATE gets error styling; any other status,
                                        // including new ones, gets the success colour and icon.
                                        LpsBorrowingHistory.Status.LATE -> TalaTextColor.Error
                                        else -> TalaTextColor.Success
                                    },
                                    StringDisplayText(
                                        MoneyAmountFormatter.format(history.amount, MoneyAmountFormatPattern.FULL)
                                    ),
                                    when (history.status) {
                                        // The tint and icon follow the same LATE-only split as the
                                        // text colour. For example, an EARLY record gets
                                        // Green.main with CheckCircle, while a LATE one gets
                                        // Red.main with InfoCircle.
                                        LpsBorrowingHistory.Status.LATE -> Palette.Red.main
                                        else -> Palette.Green.main
                                    },
                                    when (history.status) {
                                        LpsBorrowingHistory.Status.LATE -> TalaIconResource.InfoCircle
                                        else -> TalaIconResource.CheckCircle
                                    },
                                )
                            }.toImmutableList()
                        )
                    }
                }
            }
        }
    }
}
