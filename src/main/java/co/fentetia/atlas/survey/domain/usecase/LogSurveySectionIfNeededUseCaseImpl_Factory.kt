/*
 * Creates LogSurveySectionIfNeededUseCaseImpl from two providers. The preferences provider arrives
 * already typed as a provider. The Braze tracker comes from a concrete module factory that is
 * stored under the wider provider type.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.survey.talakyc.data.local.SurveyAnalyticsLocalPreferences
import ns.d_2
import ns.i_2

class LogSurveySectionIfNeededUseCaseImpl_Factory(
    private val preferencesProvider0: i_2<SurveyAnalyticsLocalPreferences>,
    brazeUserTrackerProvider0: AppInitializerModule_ProvideBrazeUserTrackerFactory
) : d_2<LogSurveySectionIfNeededUseCaseImpl> {
    private val brazeUserTrackerProvider0: i_2<out BrazeUserTracker> = brazeUserTrackerProvider0

    /**
     * Arguments follow the constructor's order, preferences first and tracker second; both
     * providers are queried again on every call.
     */
    override fun get(): LogSurveySectionIfNeededUseCaseImpl = LogSurveySectionIfNeededUseCaseImpl(
        preferencesProvider0.get(),
        brazeUserTrackerProvider0.get()
    )

    companion object
}
