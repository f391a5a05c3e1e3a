/*
 * Chooses the next payment screen for a card type and returns the CompletableSource of the
 * navigation that was chosen.
 */
package co.fentetia.legacy.makepayment

import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda
import xe0.m_2

internal class PaymentNavigatorImplNavigateToPaymentFlow2(
    private val navigator: PaymentNavigatorImpl,
) : Lambda<CompletableSource>(1),
    Function1<String, CompletableSource> {
    /**
     * When m_2.O accepts the type against "LoanCard", the loaded loan card model drives
     * navigation; for any other type, the fetched payment plan does.
     */
    override fun invoke(cardType: String): CompletableSource = if (m_2.O(cardType, "LoanCard", false)) {
        navigator.fetchLoanCardUiModel(cardType)
            .flatMapCompletable(PaymentNavigatorImplNavigateToPaymentFlow21(navigator))
    } else {
        navigator.paymentPlanRepository.fetchPaymentPlan()
            .flatMapCompletable(PaymentNavigatorImplNavigateToPaymentFlow22(navigator))
    }
}
