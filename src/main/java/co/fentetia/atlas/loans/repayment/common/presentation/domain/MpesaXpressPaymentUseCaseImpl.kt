/*
 * Sends a payment intent through PaymentRepoAtlas after first syncing the user's LPS product,
 * because the repository call needs the product type. If the sync fails, no payment intent is
 * sent.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.instruction.domain.MpesaXpressPaymentUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@Suppress("PrivateConstructorForDependencyInjection")
@ContributesBinding(ActivityScope::class)
class MpesaXpressPaymentUseCaseImpl @Inject constructor(
    private val paymentRepoAtlas: PaymentRepoAtlas,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
) : MpesaXpressPaymentUseCase {
    override suspend fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long,
    ): RequestResult<Long> {
        // The sync must finish first because its productType is a required argument of the
        // repository call.
        val syncLpsProductInfoResult = syncLpsProductUseCase.sync(userId)

        when(syncLpsProductInfoResult){

            is SyncLpsProductUseCase.Result.Success -> {
                val productType = syncLpsProductInfoResult.productType
                // The repository's RequestResult, success or error, is returned unchanged, and the
                // other arguments pass through as given.
                return paymentRepoAtlas.sendPaymentIntent(
                    sourceRefId = sourceRefId,
                    accountId = accountId,
                    selectedAmount = selectedAmount,
                    userId = userId,
                    productType = productType
                )
            }
            is SyncLpsProductUseCase.Result.Error -> {
                val throwable = syncLpsProductInfoResult.throwable
                // A sync failure becomes a RequestResult.Error carrying the same throwable, so
                // callers see a single result type and the repository is never called.
                return RequestResult.Error(throwable)
            }
        }
    }

}
