package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

// Reference to loadData(), used as the retry action for initial data errors
private class LoadDataReference(
    private val receiver: InstallmentsTermsViewModelImpl,
) : () -> Unit {
    /**
     * Retry callbacks take no result, so invoke only delegates to invokeAndDiscard.
     */
    override fun invoke(): Unit = invokeAndDiscard()
    fun invokeAndDiscard() {
        receiver.loadData()
    }
}
