package co.fentetia.atlas.home.presentation.delegates

// Shows the error and offers a retry from the chose-bank step.
private class ContinueDisbursingErrorCallback(private val delegate:LoanCardDelegateImpl) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        // A new retry is built per error, holding only the delegate.
        delegate.errorDisplayer.onError(error, ContinueDisbursingErrorRetry(delegate))

    }
}
