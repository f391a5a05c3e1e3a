/*
 * Provides the shouldUseDropdownCityPicker flag, read from a SurveyUiConfig fetched anew on each
 * get() call.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
import ns.d_2
import ns.i_2

class SurveyPresentationConfigModule_ProvidesShouldUseDropdownCityPickerFactory(
    module: SurveyPresentationConfigModule,
    surveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory,
) : d_2<Boolean> {
    @JvmField
    val surveyUiConfigProvider: i_2<out SurveyUiConfig> = surveyUiConfigProvider

    override fun get(): Boolean {
        val config: SurveyUiConfig = surveyUiConfigProvider.get()
        // Example: defaultConfig and inputDatePickerConfig give true, while minimalConfig and
        // rebrandedConfig give false.
        return config.shouldUseDropdownCityPicker
    }

    companion object
}
