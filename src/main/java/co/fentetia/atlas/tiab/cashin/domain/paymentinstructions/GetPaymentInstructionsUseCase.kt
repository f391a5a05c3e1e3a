package co.fentetia.atlas.tiab.cashin.domain.paymentinstructions

import co.fentetia.common.core.domain.models.Money

/**
 * Use case that has the responsibility of
 * fetching payment instructions from BE
 */
interface GetPaymentInstructionsUseCase {
    /**
     * Fraud session and request ids default to null and headers to empty, so callers may omit
     * them.
     */
    suspend fun getPaymentInstructions(
        fraudSessionId: String? = null,
        requestId: String? = null,
        amount: Money<String>,
        loanNumber: Long,
        pspLabel: String,
        sdks: List<PaymentSdkAvailability>,
        headers: Map<String, String> = emptyMap(),
    ): Result<PaymentInstructions>
}
