/*
 * Creates UpdateLoanCardAnalyticsUseCaseImpl on each get call from two sources passed to the
 * constructor.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapper
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapperImpl_Factory
import ns.d_2
import ns.i_2

/**
 * The data mapper source is typed as its concrete factory, while the analytics source is untyped
 * and needs a cast, which can fail at get time.
 */
class UpdateLoanCardAnalyticsUseCaseImpl_Factory(private val dataMapperFactory: LoanHomeAnalyticsDataMapperImpl_Factory, private val analyticsProvider: i_2<*>) : d_2<UpdateLoanCardAnalyticsUseCaseImpl> {
    override fun `get`(): UpdateLoanCardAnalyticsUseCaseImpl {
        val dataMapper = (dataMapperFactory.`get`() as LoanHomeAnalyticsDataMapper)
        val analytics = (analyticsProvider.`get`() as HomeCardAnalytics)
        return UpdateLoanCardAnalyticsUseCaseImpl(dataMapper, analytics)
    }

    companion object
}
