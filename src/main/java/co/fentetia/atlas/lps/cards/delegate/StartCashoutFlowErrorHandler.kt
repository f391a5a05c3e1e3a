/*
 * Acts as a function object for cashout-start failures: it logs the error message against the
 * delegate, then shows the error through the delegate's errorDisplayer with a null second
 * argument.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.common.utilities.logger.Logger

internal class StartCashoutFlowErrorHandler(private val lpsCardDelegate: LpsCardDelegateImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(lpsCardDelegate, "Could not start CashoutFlow from Multidraw: ${error.message}")
        val errorDisplayer: MainCardDelegateErrorDisplayer = lpsCardDelegate.errorDisplayer
        errorDisplayer.displayError(error, null)
    }
}
