package co.fentetia.atlas.home.presentation.delegates

import c90.c

// Shows the progress indicator once continuing from loan disbursing starts.
private class ContinueDisbursingProgressCallback(private val delegate: LoanCardDelegateImpl) : (c) -> Unit {
    /**
     * The emitted value is never read; every emission shows the indicator.
     */
    override fun invoke(ignored: c) {
        delegate.progressVisibility.value = true
    }
}
