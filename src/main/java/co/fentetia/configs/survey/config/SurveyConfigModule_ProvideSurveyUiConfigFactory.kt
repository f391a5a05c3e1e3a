/*
 * Supplies SurveyUiConfig on each get() by taking surveyPresentationConfig from the GlobalConfigs
 * that its provider returns.
 */
package co.fentetia.configs.survey.config

import co.fentetia.atlas.survey.presentation.config.SurveyUiConfig
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

class SurveyConfigModule_ProvideSurveyUiConfigFactory(
    module: SurveyConfigModule,
    private val globalConfigsProvider: i_2<GlobalConfigs>,
) : d_2<SurveyUiConfig> {

    override fun get(): SurveyUiConfig {
        // Fetched on every call, because this factory stores neither the GlobalConfigs nor the
        // result.
        val globalConfigs = globalConfigsProvider.get()
        val surveyUiConfig = globalConfigs.surveyConfig.surveyPresentationConfig
        b_2.m(surveyUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        return surveyUiConfig
    }

    companion object
}
