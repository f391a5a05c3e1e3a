/*
 * Supplies SurveyAnalyticsLocalPreferencesImpl: get takes a Context from its provider and passes
 * it to the static method, which builds a new preferences object on each call.
 */
package co.fentetia.atlas.survey.dagger

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.survey.talakyc.data.local.SurveyAnalyticsLocalPreferencesImpl

import ns.d_2

class SurveyQuestionsModule_Companion_ProvideSurveyLocalPreferencesFactory(private val
    contextProvider: AppInitializerModule_ProvideContextFactory) : d_2<SurveyAnalyticsLocalPreferencesImpl> {
  override fun get(): SurveyAnalyticsLocalPreferencesImpl =
      SurveyQuestionsModule_Companion_ProvideSurveyLocalPreferencesFactory.Companion.provideSurveyLocalPreferences(this.contextProvider.get())

  companion object {
    @JvmStatic
    fun provideSurveyLocalPreferences(context: Context): SurveyAnalyticsLocalPreferencesImpl {
      // Passes the application context rather than the given Context, so whatever context the
      // provider supplies, the object receives the application-wide one.
      val surveyLocalPreferences = SurveyAnalyticsLocalPreferencesImpl(context.applicationContext)
      return surveyLocalPreferences
    }
  }
}
