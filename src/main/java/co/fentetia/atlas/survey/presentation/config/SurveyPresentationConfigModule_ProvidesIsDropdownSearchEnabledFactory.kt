/*
 * Reads isDropdownSearchEnabled from a freshly fetched survey UI config on each get() call.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
import ns.d_2

class SurveyPresentationConfigModule_ProvidesIsDropdownSearchEnabledFactory(
    module: SurveyPresentationConfigModule,
    surveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory,
) : d_2<Boolean> {
    /**
     * Kept as the concrete SurveyConfigModule_ProvideSurveyUiConfigFactory type, so get() is
     * called on that class directly. The flag is false for defaultConfig and true for
     * rebrandedConfig.
     */
    @JvmField
    val surveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory = surveyUiConfigProvider

    override fun get(): Boolean {
        return surveyUiConfigProvider.get().isDropdownSearchEnabled
    }

    companion object
}
