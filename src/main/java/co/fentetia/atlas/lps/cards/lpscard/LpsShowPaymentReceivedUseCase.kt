package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

/**
 * Shows the line's payment-received alert, if it has one (no file held this contract; written from
 * LpsShowPaymentReceivedUseCaseImpl): [onDialogDismissed] gets the alert's id once it is closed.
 */
interface LpsShowPaymentReceivedUseCase {
    fun showPaymentReceived(lpsAccount: LpsAccount, onDialogDismissed: (alertId: Long) -> Unit)
}
