/*
 * Builds a new LoansResponseDataToNullableLoanMapper on each get() call, asking the loan mapper
 * factory for its mapper every time.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import ns.d_2

class LoansResponseDataToNullableLoanMapper_Factory(
    private val loanMapperProvider: LoansResponseDataToLoanMapper_Factory
) : d_2<LoansResponseDataToNullableLoanMapper> {

    override fun get(): LoansResponseDataToNullableLoanMapper {
        return LoansResponseDataToNullableLoanMapper(loanMapperProvider.get())
    }

    companion object
}
