package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput

/**
 * Picks the factory that builds the domain loan for the response's status.
 */
interface LoanFactoryProducer {
    fun createLoanFactory(input: LoanResponseDataMapperInput): LoanFactory<*>
}
