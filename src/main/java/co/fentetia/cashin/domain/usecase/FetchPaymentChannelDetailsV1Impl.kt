/*
 * Loads payment details for a channel and amount from PaymentCredentialsRepo. It awaits the repo's
 * Rx result inside a coroutine and wraps the outcome in RequestResult.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.PaymentCredentialsRepo
import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

@ContributesBinding(
    scope = ActivityScope::class
)
class FetchPaymentChannelDetailsV1Impl @Inject constructor(
    private val paymentCredentialsRepo: PaymentCredentialsRepo,
) : FetchPaymentChannelDetailsV1 {
    /**
     * Never throws, except to propagate cancellation. Any failure, including a null loanId or an error from the repo, comes back as
     * RequestResult.Error.
     */
    override suspend operator fun invoke(
        amount: SelectedAmount,
        channel: PaymentChannel,
        loanId: Long?
    ): RequestResult<PaymentDetails> {
        // A null loanId throws inside the try before the repo is called, so no request is made and
        // the exception becomes the Error.
        return try {
            RequestResult.Success(
                paymentCredentialsRepo.loadPaymentDetails(
                    paymentChannelType = channel.type,
                    selectedAmount = amount,
                    loanId = loanId
                        ?: throw IllegalArgumentException("Loan ID is required for fetchPaymentChannelDetailsV1")
                ).await()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch. Wrapping it as an Error would
            // hide the cancel from the caller's coroutine scope.
            throw e
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
    }
}
