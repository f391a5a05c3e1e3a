/*
 * Supplies the personal-details confirmation UI config by reading it from the survey section of
 * the GlobalConfigs that its provider returns on each get().
 */
package co.fentetia.configs.survey.config

import co.fentetia.atlas.survey.presentation.config.PersonalDetailsConfirmationUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

class SurveyConfigModule_ProvidePersonalDetailsConfirmationUiConfigFactory(
    module: SurveyConfigModule,
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<PersonalDetailsConfirmationUiConfig> {

    /**
     * The global config factory is kept through its i_2<GlobalConfigs> type, and only its get() is
     * used.
     */
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    override fun get(): PersonalDetailsConfirmationUiConfig {
        // Read on every call, because this factory caches nothing itself.
        val globalConfigs = globalConfigProvider.get()
        val personalDetailsConfirmationUiConfig = globalConfigs.surveyConfig.personalDetailsConfirmationUiConfig
        // Before it is returned, the config is passed to b_2.m together with the non-null
        // @Provides message.
        b_2.m(personalDetailsConfirmationUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        return personalDetailsConfirmationUiConfig
    }

    companion object
}
