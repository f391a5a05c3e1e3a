package co.fentetia.atlas.tiab.cashin.domain.paymentinstructions

import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, GetPaymentInstructionsUseCase::class)
class GetPaymentInstructionsUseCaseImpl @Inject constructor(
    private val cashInRepo: CashInRepo,
) : GetPaymentInstructionsUseCase {
    /**
     * Pure delegation to the repo: loanNumber is passed as loanId and pspLabel as paymentMethod.
     * The repo's Result, including any failure, is returned unchanged.
     */
    override suspend fun getPaymentInstructions(
        fraudSessionId: String?,
        requestId: String?,
        amount: Money<String>, loanNumber: Long,
        pspLabel: String,
        sdks: List<PaymentSdkAvailability>,
        headers: Map<String, String>,
    ):
        Result<PaymentInstructions> =
        cashInRepo.getPaymentDetails(
            fraudSessionId = fraudSessionId,
            requestId = requestId,
            amount = amount,
            loanId = loanNumber,
            paymentMethod = pspLabel,
            paymentSdks = sdks,
            headers = headers
        )
}
