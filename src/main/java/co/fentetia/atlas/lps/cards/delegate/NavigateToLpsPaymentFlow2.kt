package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger

/**
 * Logs a failure to instantiate the LPS payment, or shows a network error when there is none.
 */
internal class LpsPaymentErrorHandler(
    private val delegate: LpsCardDelegateImpl,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A non-null error is only logged and the user sees nothing; only a null error shows the
        // network error.
        if (error != null) {
            Logger.logException(delegate, error, "Could not instantiate LpsPayment: ${error.message}")
            return
        }
        delegate.errorDisplayer.displayError(NetworkErrorException(), PaymentFlowErrorAction)
    }
}
