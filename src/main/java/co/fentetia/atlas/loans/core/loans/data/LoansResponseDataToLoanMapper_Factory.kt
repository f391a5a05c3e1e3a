/*
 * Supplies LoansResponseDataToLoanMapper with no injected inputs: each get builds a new mapper
 * around a new LoanFactoryProducerImpl, and create returns a new factory.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.data.mapping.LoanFactoryProducerImpl
import inject.Factory

class LoansResponseDataToLoanMapper_Factory : Factory<LoansResponseDataToLoanMapper> {
    override fun get(): LoansResponseDataToLoanMapper {
        return LoansResponseDataToLoanMapper(loanFactoryProducer = LoanFactoryProducerImpl())
    }
    companion object {
        @JvmStatic
        fun create(): LoansResponseDataToLoanMapper_Factory {
            return LoansResponseDataToLoanMapper_Factory()
        }
    }
}
