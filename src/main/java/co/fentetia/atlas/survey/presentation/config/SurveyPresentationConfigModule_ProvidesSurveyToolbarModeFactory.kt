/*
 * Supplies the toolbar mode from the survey UI config, passing it to b_2.m with the non-null
 * message before returning it.
 */
package co.fentetia.atlas.survey.presentation.config

import ls.b_2
import ns.d_2
import ns.i_2

/**
 * Unlike the sibling factories, this one takes its config source already typed as i_2<out
 * SurveyUiConfig>, so any source of that type can be passed in.
 */
class SurveyPresentationConfigModule_ProvidesSurveyToolbarModeFactory(
    module: SurveyPresentationConfigModule,
    surveyUiConfigProvider: i_2<out SurveyUiConfig>,
) : d_2<SurveyToolBarMode> {
    @JvmField
    val surveyUiConfigProvider: i_2<out SurveyUiConfig> = surveyUiConfigProvider

    override fun get(): SurveyToolBarMode {
        val config: SurveyUiConfig = surveyUiConfigProvider.get()
        // Among the named SurveyUiConfig presets, only rebrandedConfig gives REBRANDED; every
        // other preset gives DEFAULT.
        val surveyToolbarMode = config.surveyToolbarMode
        b_2.m(surveyToolbarMode, "Cannot return null from a non-@Nullable @Provides method")
        return surveyToolbarMode
    }

    companion object
}
