/*
 * Builds the mapper with a new LoanToLoanStatusMapperImpl on every get(). create() returns a new
 * factory each call, and the factory keeps no state.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapperImpl
import ns.Factory

class LoanHomeAnalyticsDataMapperImpl_Factory : Factory<LoanHomeAnalyticsDataMapperImpl> {

    override fun get(): LoanHomeAnalyticsDataMapperImpl = LoanHomeAnalyticsDataMapperImpl(
        LoanToLoanStatusMapperImpl()
    )

    companion object {
        @JvmStatic
        fun create(): LoanHomeAnalyticsDataMapperImpl_Factory = LoanHomeAnalyticsDataMapperImpl_Factory()
    }
}
