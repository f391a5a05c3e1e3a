/*
 * Builds SurveyQuestionsConfig from a Boolean provider: get reads the quoter-flow flag and the
 * static method wraps it in a new config.
 */
package co.fentetia.atlas.survey.dagger

import co.fentetia.atlas.survey.config.SurveyQuestionsConfig

import ns.d_2
import ns.i_2

class SurveyQuestionsModule_Companion_ProvideSurveyQuestionsConfigFactory(private val
    isQuoterSurveyFlowProvider: i_2<Boolean>) : d_2<SurveyQuestionsConfig> {
  override fun get(): SurveyQuestionsConfig =
      SurveyQuestionsModule_Companion_ProvideSurveyQuestionsConfigFactory.Companion.provideSurveyQuestionsConfig(this.isQuoterSurveyFlowProvider.get())

  companion object {
    @JvmStatic
    fun provideSurveyQuestionsConfig(isQuoterSurveyFlow: Boolean): SurveyQuestionsConfig {
      // The flag maps straight to shouldUseDropdownCityPicker, so a quoter survey flow (true)
      // yields a dropdown city picker.
      val surveyQuestionsConfig = SurveyQuestionsConfig(isQuoterSurveyFlow)
      return surveyQuestionsConfig
    }
  }
}
