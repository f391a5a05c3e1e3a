/*
 * Supplies the activity-scoped GetPaymentInstructionsUseCase by forwarding every argument by name
 * to CashInRepo.getPaymentDetails and returning its RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.domain.paymentinstructions

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil registers this class as the GetPaymentInstructionsUseCase binding in ActivityScope, and
 * the repo comes in through constructor injection; the empty defaults for requiredData and
 * userInput are inherited from the interface, since a Kotlin override cannot restate them.
 */
@ContributesBinding(ActivityScope::class, GetPaymentInstructionsUseCase::class)
class GetPaymentInstructionsUseCaseImpl @Inject constructor(
    private val cashInRepo: CashInRepo,
) : GetPaymentInstructionsUseCase {
    /**
     * Pure delegation to the repo. The repo's result, including any failure, is returned
     * unchanged.
     */
    override suspend fun getPaymentInstructions(
        categoryType: String,
        channelId: String,
        amount: Money,
        loanId: Long,
        product: String,
        requiredData: List<RequiredData>,
        userInput: Map<String, String>,
    ): RequestResult<PaymentData> =
        cashInRepo.getPaymentDetails(
            categoryType = categoryType,
            channelId = channelId,
            amount = amount,
            loanId = loanId,
            product = product,
            requiredData = requiredData,
            userInput = userInput,
        )
}
