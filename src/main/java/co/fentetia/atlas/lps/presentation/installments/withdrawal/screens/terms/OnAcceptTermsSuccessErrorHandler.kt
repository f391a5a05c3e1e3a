/*
 * Handles an error raised after the terms were accepted. It logs a failed validation, clears
 * loading, and then passes the error on with a retry of onAcceptTermsSuccess for the same account.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

private class OnAcceptTermsSuccessErrorHandler(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val account: LpsAccount
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The error must be non-null, because the cast throws on null.
        viewModel.analytics.logFailedValidation(
            e = e as Throwable,
            stepName = "installments_review"
        )
        viewModel.setLoading(isLoading = false)
        viewModel.errorNavigator.handleExceptionOrShowOops(
            exception = e,
            retryAction = OnAcceptTermsSuccessRetryAction(
                viewModel = viewModel,
                account = account
            )
        )
    }
}
