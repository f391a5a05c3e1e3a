/*
 * Hands a fetched PaymentPlan to the navigator's payment plan navigation, as the
 * flatMapCompletable step taken when the card type is not matched as a loan card.
 */
package co.fentetia.legacy.makepayment

import co.fentetia.paymentplan.domain.models.PaymentPlan
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

internal class PaymentNavigatorImplNavigateToPaymentFlow22(
    private val navigator: PaymentNavigatorImpl,
) : Lambda<CompletableSource>(1),
    Function1<PaymentPlan, CompletableSource> {
    override fun invoke(paymentPlan: PaymentPlan): CompletableSource =
        navigator.navigateToPaymentPlan(paymentPlan)
}
