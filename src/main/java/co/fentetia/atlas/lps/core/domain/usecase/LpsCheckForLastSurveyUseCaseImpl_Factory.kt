/*
 * Builds LpsCheckForLastSurveyUseCaseImpl instances without injected providers: create() returns a
 * new factory, and get() assembles the dependencies itself and hands them to newInstance, which
 * calls the constructor.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.analytics.LpsCheckPendingSurveysAnalytics
import co.fentetia.atlas.lps.core.domain.analytics.LpsCheckPendingSurveysAnalyticsImpl_Factory
import ns.Factory

class LpsCheckForLastSurveyUseCaseImpl_Factory : Factory<Any> {
    override fun get(): Any {
  // Each get() builds a new use case with a fresh SurveyCrashRcaAnalyticsImpl and pending-surveys
  // analytics taken from its factory's shared INSTANCE.
  val instance =  LpsCheckForLastSurveyUseCaseImpl_Factory.newInstance(LpsCheckPendingSurveysAnalyticsImpl_Factory.INSTANCE.get(),SurveyCrashRcaAnalyticsImpl(),)
        return instance
    }

    companion object {
        @JvmStatic
fun create(): LpsCheckForLastSurveyUseCaseImpl_Factory =  LpsCheckForLastSurveyUseCaseImpl_Factory()

        /**
         * Arguments go to the constructor by position, so crashRcaAnalytics fills
         * surveyCrashRcaAnalytics; the Any return type means callers must cast the result before
         * using it.
         */
        @JvmStatic
fun newInstance(pendingSurveysAnalytics: LpsCheckPendingSurveysAnalytics, crashRcaAnalytics: SurveyCrashRcaAnalytics): Any =  LpsCheckForLastSurveyUseCaseImpl(pendingSurveysAnalytics,crashRcaAnalytics,)
    }
}
