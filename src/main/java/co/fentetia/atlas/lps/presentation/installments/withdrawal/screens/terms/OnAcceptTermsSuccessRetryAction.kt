/*
 * Retries the step after acceptance by calling onAcceptTermsSuccess again with the account
 * captured when the error was handled.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

private class OnAcceptTermsSuccessRetryAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val account: LpsAccount
) : () -> Unit {
    override fun invoke(): Unit = invokeAndDiscard()
    fun invokeAndDiscard(){
        viewModel.onAcceptTermsSuccess(
            account = account
        )
    }
}
