/*
 * Chooses the SardineMode from the injected DebugConfig and the build environment. get() casts the
 * debug config and passes it to resolveSardineMode.
 */
package co.fentetia.atlas.dagger

import co.fentetia.app.BuildConfig
import co.fentetia.atlas.sardine.domain.SardineMode
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.utilities.Environment

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class AppInitializerModule_ProvideSardineModeFactory(
    val module: AppInitializerModule,
    val debugConfigFactory: InstanceFactory<*>,
) : Factory<SardineMode?> {

    override fun get(): SardineMode {
        return resolveSardineMode(
            module,
            debugConfigFactory.get() as DebugConfig,
        )
    }

    companion object {
        @JvmStatic
        fun resolveSardineMode(
            module: AppInitializerModule,
            debugConfig: DebugConfig,
        ): SardineMode {
            // Production mode needs both a non-debug config and the PROD environment. isDebug
            // false with PROD gives PRODUCTION, while isDebug true, or any other environment,
            // gives NON_PRODUCTION.
            return Preconditions.checkNotNullFromProvides(
                if (debugConfig.isDebug || BuildConfig.environment != Environment.PROD) {
                    SardineMode.NON_PRODUCTION
                } else {
                    SardineMode.PRODUCTION
                },
            )
        }
    }
}
