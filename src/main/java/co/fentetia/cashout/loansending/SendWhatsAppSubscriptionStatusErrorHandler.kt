package co.fentetia.cashout.loansending

/**
 * Error handler for sending the WhatsApp subscription status: closes the screen
 * and passes the error on to the data source error handler.
 */
internal class SendWhatsAppSubscriptionStatusErrorHandler(
    private val presenter: LoanSendingPresenter
) : (Throwable) -> Unit {

    /**
     * Leaves the progress indicator as it is; only the screen is finished and the error passed on.
     */
    override fun invoke(error: Throwable) {
        with(presenter) {
            // Close the screen
            fragment.finish()
            dataSourceErrorHandlerProvider.get().handleError(error)
        }
    }
}
