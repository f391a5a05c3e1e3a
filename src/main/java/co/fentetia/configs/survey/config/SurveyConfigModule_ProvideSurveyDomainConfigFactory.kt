/*
 * Abstract d_2<Any> subclass with only an empty companion and no provision logic.
 */
package co.fentetia.configs.survey.config

import ns.d_2

abstract class SurveyConfigModule_ProvideSurveyDomainConfigFactory : d_2<Any> {

    companion object
}
