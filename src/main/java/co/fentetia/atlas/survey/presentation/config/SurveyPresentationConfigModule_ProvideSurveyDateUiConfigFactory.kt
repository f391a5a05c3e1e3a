/*
 * Exposes the optional date UI settings from the survey UI config, returning dateUiConfig as it
 * stands, null included.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.atlas.survey.uibuilder.datepicker.SurveyDateUiConfig
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
import ns.d_2
import ns.i_2

class SurveyPresentationConfigModule_ProvideSurveyDateUiConfigFactory(
    module: SurveyPresentationConfigModule,
    surveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory,
) : d_2<SurveyDateUiConfig?> {
    @JvmField
    val module: SurveyPresentationConfigModule = module

    @JvmField
    val surveyUiConfigProvider: i_2<out SurveyUiConfig> = surveyUiConfigProvider

    /**
     * Null passes through unchecked, as the nullable d_2 type argument allows. Configs built with
     * the four-argument SurveyUiConfig constructor give null here, while inputDatePickerConfig
     * gives SurveyDateUiConfig.DEFAULT.
     */
    override fun get(): SurveyDateUiConfig? {
        val config: SurveyUiConfig = surveyUiConfigProvider.get()
        return config.dateUiConfig
    }

    companion object
}
