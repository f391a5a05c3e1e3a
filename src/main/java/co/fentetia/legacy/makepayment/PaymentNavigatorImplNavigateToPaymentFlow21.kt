/*
 * Hands a loaded LoanCardUiModel to the navigator's loan card payment navigation, as the
 * flatMapCompletable step of the loan card branch of the payment flow.
 */
package co.fentetia.legacy.makepayment

import co.fentetia.legacy.model.loancard.LoanCardUiModel
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

internal class PaymentNavigatorImplNavigateToPaymentFlow21(
    private val navigator: PaymentNavigatorImpl,
) : Lambda<CompletableSource>(1),
    Function1<LoanCardUiModel, CompletableSource> {
    override fun invoke(loanCardUiModel: LoanCardUiModel): CompletableSource =
        navigator.navigateToLoanCardPayment(loanCardUiModel)
}
