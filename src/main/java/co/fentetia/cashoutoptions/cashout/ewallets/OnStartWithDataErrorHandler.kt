/*
 * On a failed channel load, fires the dismiss event and hands the error to the error navigator.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

class OnStartWithDataErrorHandler(private val impl: CashoutChannelOptionsViewModelImpl) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        impl.apply {
            dismissEvent.value = null
            errorNavigator.handleExceptionOrShowOops(throwable)
        }
    }
}
