/*
 * Builds a SurveyBasedImagePreviewDynamicConfig on demand from the app context factory.
 */
package co.fentetia.atlas.survey.kyc.manual.config

import androidx.compose.runtime.internal.StabilityInferred

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class SurveyBasedImagePreviewDynamicConfig_Factory(
    private val contextFactory: AppInitializerModule_ProvideContextFactory,
) : Factory<SurveyBasedImagePreviewDynamicConfig> {
    /**
     * Each call asks the context factory again and constructs a new config object, and no instance
     * is cached here.
     */
    override fun `get`(): SurveyBasedImagePreviewDynamicConfig = SurveyBasedImagePreviewDynamicConfig(
        contextFactory.get(),
    )

    public companion object
}
