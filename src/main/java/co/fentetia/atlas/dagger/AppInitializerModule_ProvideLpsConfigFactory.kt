/*
 * Creates a new LpsCoreConfig on each get() call, reading its API base URL from
 * TalaBuildConfig.getHost().
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.lps.core.common.LpsCoreConfig

import dagger.internal.Factory

class AppInitializerModule_ProvideLpsConfigFactory(
    val module: AppInitializerModule,
) : Factory<LpsCoreConfig?> {

    override fun get(): LpsCoreConfig {
        return LpsCoreConfig(
            apiBaseUrl = TalaBuildConfig.getHost(),
        )
    }
}
