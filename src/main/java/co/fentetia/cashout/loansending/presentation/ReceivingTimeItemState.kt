/*
 * Lists the possible states of the receiving-time item. Delayed and on-going states carry
 * appearance config and processing time, and on-going also carries the deposit reference and time.
 * Post-delayed and unavailable carry no data. Because the class is sealed, `when` checks over it
 * can be exhaustive.
 */
package co.fentetia.cashout.loansending.presentation

import co.fentetia.cashout.loansending.presentation.models.CashoutChannelsConfig

sealed class ReceivingTimeItemState {
    data class DelayedState(
        val appearanceConfig: CashoutChannelsConfig,
        val processingTime: String,
    ) : ReceivingTimeItemState()

    object PostDelayedState : ReceivingTimeItemState()

    data class OnGoingState(
        val appearanceConfig: CashoutChannelsConfig,
        val processingTime: String,
        val depositReference: String,
        val depositTime: String,
    ) : ReceivingTimeItemState()

    object UnavailableState : ReceivingTimeItemState()
}
