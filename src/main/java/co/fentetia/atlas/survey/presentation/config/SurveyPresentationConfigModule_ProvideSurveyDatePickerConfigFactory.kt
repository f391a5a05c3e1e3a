/*
 * Supplies the date picker display mode. Each get() call reads a fresh SurveyUiConfig from the
 * stored source and returns its datePickerDisplayMode.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.atlas.survey.uibuilder.datepicker.DatePickerDisplayMode
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

class SurveyPresentationConfigModule_ProvideSurveyDatePickerConfigFactory(
    module: SurveyPresentationConfigModule,
    surveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory,
) : d_2<DatePickerDisplayMode> {
    @JvmField
    val surveyUiConfigProvider: i_2<out SurveyUiConfig> = surveyUiConfigProvider

    override fun get(): DatePickerDisplayMode {
        val config: SurveyUiConfig = surveyUiConfigProvider.get()
        val datePickerDisplayMode = config.datePickerDisplayMode
        // The value is passed to b_2.m with a message saying a non-@Nullable @Provides method
        // cannot return null. Only after that call is the value returned.
        b_2.m(datePickerDisplayMode, "Cannot return null from a non-@Nullable @Provides method")
        return datePickerDisplayMode
    }

    companion object
}
