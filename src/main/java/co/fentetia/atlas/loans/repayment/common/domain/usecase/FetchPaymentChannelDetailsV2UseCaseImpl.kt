/*
 * Fetches payment details for a chosen amount, channel and loan. It first resolves the person's
 * product type through a product sync, then passes that type to the repository's gateway-parameter
 * request together with the caller's three inputs. Its dependencies and its product-type step are
 * the same as in the available-channels use case. The sync must succeed before any gateway request
 * is made.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class FetchPaymentChannelDetailsV2UseCaseImpl @Inject constructor(
    private val paymentRepoAtlas: PaymentRepoAtlas,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
) : FetchPaymentChannelDetailsV2UseCase {

    override suspend fun invoke(
        selectedAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: Long,
    ): PaymentDetails {
        val personId = paymentRepoAtlas.getPersonId()
        // getProductTypeOrThrow rethrows the sync's throwable. Together with the unwrapOrThrow
        // call below, this means a failure in either step reaches the caller as an exception.
        val productType =
            syncLpsProductUseCase.sync(personId).getProductTypeOrThrow()

        // A failed response comes out of unwrapOrThrow as an exception instead of as PaymentDetails.
        return paymentRepoAtlas.getGatewayParameters(
            selectedAmount,
            paymentChannel,
            loanId,
            productType
        ).unwrapOrThrow()!!
    }
}
