/*
 * Builds a new HelpCenterConfig from the build's environment and country on each call.
 */
package co.fentetia.atlas.dagger

import co.fentetia.app.BuildConfig
import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig

import dagger.internal.Factory

class AppInitializerModule_ProvideHelpCenterConfigFactory : Factory<HelpCenterConfig?> {

    override fun get(): HelpCenterConfig {
        // If either BuildConfig field is null, the !! operator throws a NullPointerException.
        return HelpCenterConfig(
            environment = BuildConfig.environment!!,
            country = BuildConfig.country!!,
        )
    }
}
