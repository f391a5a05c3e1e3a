/*
 * Creates UpdateHomeLpsAnalyticsPropertiesUseCaseImpl on each get call, taking the analytics
 * object from its single source and building the mapper itself.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapper
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import ns.d_2
import ns.i_2

class UpdateHomeLpsAnalyticsPropertiesUseCaseImpl_Factory(private val analyticsProvider: i_2<*>) : d_2<UpdateHomeLpsAnalyticsPropertiesUseCaseImpl> {
    override fun `get`(): UpdateHomeLpsAnalyticsPropertiesUseCaseImpl {
        val analytics = (analyticsProvider.`get`() as HomeCardAnalytics)
        // The mapper implementation takes no arguments, so a fresh one is made per call instead of
        // being injected; a cast failure on the analytics line would surface here at get time.
        val analyticsMapper = (LpsHomeAnalyticsMapperImpl() as LpsHomeAnalyticsMapper)
        return UpdateHomeLpsAnalyticsPropertiesUseCaseImpl(analytics, analyticsMapper)
    }

    companion object
}
