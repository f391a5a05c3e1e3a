/*
 * Runs the draw consent step for the given account as a suspend action, passing along whether the
 * draw was already consented.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

private class AcceptTermsAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val account: LpsAccount,
    private val drawAlreadyConsented: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.consentDraw(
            account,
            drawAlreadyConsented
        )
    }
}
