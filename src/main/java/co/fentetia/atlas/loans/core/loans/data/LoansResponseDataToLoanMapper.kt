/*
 * Turns a LoanResponseDataMapperInput into a Loan by asking the producer for a loan factory built
 * from that input and then calling that factory's create.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.data.mapping.LoanFactoryProducer
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class LoansResponseDataToLoanMapper(
    val loanFactoryProducer: LoanFactoryProducer
) : DataToDomainMapper<LoanResponseDataMapperInput, Loan> {
    override fun mapDataToDomain(input: LoanResponseDataMapperInput): Loan {
        return try {
            val loanFactory = loanFactoryProducer.createLoanFactory(input)
            loanFactory.create()
        } catch (ex: IllegalArgumentException) {
            throw InvalidResponseException(cause = ex)
        }
    }
}
