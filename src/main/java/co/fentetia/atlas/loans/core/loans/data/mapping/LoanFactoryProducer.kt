package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput

/**
 * Implemented by LoanFactoryProducerImpl; declares the members that its callers use.
 */
interface LoanFactoryProducer {
    fun createLoanFactory(input: LoanResponseDataMapperInput): LoanFactory<*>
}
