/*
 * Declares the action that opens the processed-cashout screen for a channel, using the given
 * button text and cashout name.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.cashout.domain.CashoutChannelId

interface LpsDisbursementAwaitingFundsHandler {
    fun openProcessedActivity(buttonText: String, cashoutChannelId: CashoutChannelId, cashoutName: String)
}
