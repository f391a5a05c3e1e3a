package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

/**
 * Shows the line's credit-limit alert, if it has one (no file held this contract; written from
 * LpsShowNewCreditLimitUseCaseImpl): [onDialogDismissed] gets the alert's id once it is closed.
 */
interface LpsShowNewCreditLimitUseCase {
    fun showNewCreditLimit(account: LpsAccount, onDialogDismissed: (alertId: Long) -> Unit)
}
