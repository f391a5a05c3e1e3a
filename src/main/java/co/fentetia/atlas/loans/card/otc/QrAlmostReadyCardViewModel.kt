/*
 * Defines what the card view relies on. The view sends a details-click event carrying the loan,
 * and collects effects asking it to open the cash-out flow at a given destination.
 */
package co.fentetia.atlas.loans.card.otc

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import kotlinx.coroutines.flow.Flow

/**
 * Concrete behaviour comes from whichever subclass the injected factory creates.
 */
abstract class QrAlmostReadyCardViewModel : ViewModel() {
    abstract fun uiEffects(): Flow<UiEffect>
    abstract fun sendEvent(event: QrAlmostReadyEvents.OnViewDetailsClicked)

    sealed interface UiEffect {
        data class NavigateToCDDCashoutFlow(
            val destination: CDDCashoutFlow.NavigationDestination
        ) : UiEffect
    }

    sealed class QrAlmostReadyEvents {
        data class OnViewDetailsClicked(
            val startingAggregatedStatusInfo: AggregatedLoanStatusInfo
        ) : QrAlmostReadyEvents()
    }
}
