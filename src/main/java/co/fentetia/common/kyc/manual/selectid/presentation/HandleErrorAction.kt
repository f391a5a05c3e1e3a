/*
 * Clears the presenter's submitted answers by giving it an empty map when invoked.
 */
package co.fentetia.common.kyc.manual.selectid.presentation

private class HandleErrorAction(private val presenter: KycSelectIdPresenter) : () -> Unit {
    override fun invoke() {
        presenter.setSubmittedAnswers(mapOf())
    }
}
