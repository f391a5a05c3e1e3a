package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger

/**
 * Logs a failure to instantiate the LPS payment, if any, and shows a network error.
 */
internal class LpsPaymentErrorHandler(
    private val delegate: LpsCardDelegateImpl,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A non-null error is logged before the network error is shown; a null error only shows the
        // network error.
        if (error != null) {
            Logger.logException(delegate, error, "Could not instantiate LpsPayment: ${error.message}")
            delegate.errorDisplayer.displayError(NetworkErrorException(), PaymentFlowErrorAction)
            return
        }
        delegate.errorDisplayer.displayError(NetworkErrorException(), PaymentFlowErrorAction)
    }
}
