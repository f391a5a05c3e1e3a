package co.fentetia.atlas.home.presentation.delegates

// Restarts KYC with the default state.
private class StartKycCallback(private val receiver: LoanCardDelegateImpl) : () -> Unit {

    override fun invoke() {

        // Goes through the click handler, so tap and callback behave alike.
        receiver.onStartKycClicked()

    }
}
