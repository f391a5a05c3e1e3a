/*
 * Declares the contract for loading the list of payment channels a caller may use.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.common.payments.domain.model.PaymentChannel

interface FetchAvailablePaymentChannelsUseCase {
    suspend fun execute(): List<PaymentChannel>
}
