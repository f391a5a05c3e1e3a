/*
 * Fulfils MpesaXpressPaymentInteractor by forwarding each payment-intent request to the injected
 * PaymentRepositoryAtlas, and is contributed to AppScope for that interface.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.common.core.domain.models.Money
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.B_2
import javax.inject.Inject
import payment.MpesaXpressPaymentInteractor
import co.fentetia.dagger.scopes.AppScope

@ContributesBinding(scope = AppScope::class)
class MpesaXpressPaymentInteractorImpl @Inject constructor(private val paymentRepositoryAtlas: PaymentRepositoryAtlas) :
    MpesaXpressPaymentInteractor {

    override fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long
    ): B_2<Long> {
        // All four arguments pass through unchanged and in the same order, and the repository's
        // result is returned as is, not wrapped or transformed.
        return paymentRepositoryAtlas.sendPaymentIntent(sourceRefId, accountId, selectedAmount, userId)
    }
}
