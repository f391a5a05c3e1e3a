package co.fentetia.cashoutoptions.cashout.banks.presentation

/**
 * Callback invoked when there is an error loading information about the available options to
 * withdraw money with all Banks.
 */
internal class LoadErrorCallback(
    private val viewModel: SelectBankViewModelImpl
) : (Throwable) -> Unit {

    /**
     * No list is published on failure; every error goes to the error navigator.
     */
    override fun invoke(error: Throwable) {
        viewModel.navigator.handleExceptionOrShowOops(error)
    }
}
