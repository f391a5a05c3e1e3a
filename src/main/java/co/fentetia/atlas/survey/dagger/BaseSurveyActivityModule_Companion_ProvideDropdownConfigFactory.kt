/*
 * Declares an abstract d_2 of SurveyQuestionsConfig with only an empty companion.
 */
package co.fentetia.atlas.survey.dagger

import co.fentetia.atlas.survey.config.SurveyQuestionsConfig

import ns.d_2

abstract class BaseSurveyActivityModule_Companion_ProvideDropdownConfigFactory : d_2<SurveyQuestionsConfig> {
    companion object
}
