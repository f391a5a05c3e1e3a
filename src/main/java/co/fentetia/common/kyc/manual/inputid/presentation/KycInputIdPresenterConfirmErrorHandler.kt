/*
 * Forwards an error callback to the presenter's handleError; a null throwable throws at the !!.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

internal class KycInputIdPresenterConfirmErrorHandler(private val presenter: KycInputIdPresenter) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        presenter.handleError(throwable!!)
    }
}
