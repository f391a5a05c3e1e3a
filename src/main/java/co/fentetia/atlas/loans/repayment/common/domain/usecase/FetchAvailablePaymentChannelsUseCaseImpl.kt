/*
 * Loads the usable payment channels in two steps. It first syncs the current person's product to
 * get a product type, then asks the payment repository for the gateways of that type. The
 * repository supplies both the person id and the gateway list. The gateway request runs only after
 * the sync has succeeded.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class FetchAvailablePaymentChannelsUseCaseImpl @Inject constructor(
    private val paymentRepoAtlas: PaymentRepoAtlas,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
) : FetchAvailablePaymentChannelsUseCase {

    override suspend fun execute(): List<PaymentChannel> {
        val personId = paymentRepoAtlas.getPersonId()
        // If the sync returns its error case, the stored throwable is thrown here, so the gateway
        // lookup never runs without a product type.
        val productType =
            syncLpsProductUseCase.sync(personId).getProductTypeOrThrow()

        // A failed gateway response comes out of unwrapOrThrow as an exception rather than as a
        // returned list.
        return paymentRepoAtlas.getAvailablePaymentGateways(productType)
            .unwrapOrThrow()!!
    }
}
