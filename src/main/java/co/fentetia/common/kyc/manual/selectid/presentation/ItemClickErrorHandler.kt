/*
 * Passes any throwable raised by an item click to the presenter's error handling.
 */
package co.fentetia.common.kyc.manual.selectid.presentation

private class ItemClickErrorHandler(private val presenter: KycSelectIdPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
