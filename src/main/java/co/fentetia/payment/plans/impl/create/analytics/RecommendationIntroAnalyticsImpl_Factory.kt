/*
 * Builds a RecommendationIntroAnalyticsImpl on each get() call. It combines a new Braze analytics
 * object from its factory, a UxCam session controller from the stored provider, and a newly
 * constructed AnalyticsErrorMapper.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import ns.d_2
import ns.i_2

class RecommendationIntroAnalyticsImpl_Factory(
    private val brazeAnalyticsFactory: RecommendationIntroBrazeAnalyticsImpl_Factory,
    uxCamSessionControllerFactory: RealUxCamSessionController_Factory
) : d_2<RecommendationIntroAnalyticsImpl> {

    private val uxCamSessionControllerProvider: i_2<out UxCamSessionController> = uxCamSessionControllerFactory

    override fun get(): RecommendationIntroAnalyticsImpl {
        // Nothing is cached here. Every call constructs a new analytics object and a new error
        // mapper.
        return RecommendationIntroAnalyticsImpl(
            brazeAnalytics = brazeAnalyticsFactory.get(),
            uxCamSessionController = uxCamSessionControllerProvider.get(),
            errorMapper = AnalyticsErrorMapper()
        )
    }

    companion object
}
