/*
 * Declares the contract of the cash-in channel list screen model on top of the shared
 * channel-selection base. The screen pushes Event values into onEvent, reads what to draw from
 * uiState and collects one-shot UiEffect values from effects. The nested Effect and Event types
 * are the fixed sets of signals that pass each way between screen and model.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelListUiState
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class CashInChannelListViewModel(
    analytics: CashInChannelListAnalytics,
    getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    moneyAmountFormatPattern: MoneyAmountFormatPattern,
) : BaseCashInChannelSelectionViewModel(
    analytics = analytics,
    paymentInstructionsUseCase = getPaymentInstructionsUseCase,
    amountFormatPattern = moneyAmountFormatPattern,
) {
    abstract fun onEvent(event: Event)

    abstract val effects: Flow<UiEffect>

    abstract val uiState: StateFlow<CashInChannelListUiState>

    sealed interface Effect : UiEffect {
        data class HandleExceptionOrShowOops(val throwable: Throwable) : Effect
        data object Finish : Effect
    }

    sealed interface Event {
        /**
         * Has to arrive before any other event, because the implementation stores the product,
         * amount, loan and category from it, and later events and state building read those
         * values.
         */
        data class OnStartWithData(
            val product: String,
            val amountToPay: Money,
            val loanId: Long,
            val categoryType: String,
            val categoryName: String,
            val categoryRequiredData: List<*>?,
        ) : Event

        data class OnCardClick(val channelUiModel: ChannelUiModel) : Event
        data object OnDismiss : Event
    }
}
