/*
 * Provides the readers menu config without any dependencies, so the single shared INSTANCE can
 * serve as its factory.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.presentation.ReadersMenuConfig
import co.fentetia.utilities.Environment
import dagger.internal.Factory

class HomeModule_Companion_ProvideReadersMenuConfigFactory : Factory<ReadersMenuConfig> {
    /**
     * Each get() builds a new ReadersMenuConfig and reads the build environment again.
     */
    override fun `get`(): ReadersMenuConfig = provideReadersMenuConfig()

    public companion object {
        @JvmField
        public val INSTANCE: HomeModule_Companion_ProvideReadersMenuConfigFactory = HomeModule_Companion_ProvideReadersMenuConfigFactory()

        // The readers menu is enabled on every environment except production.
        @JvmStatic
        public fun provideReadersMenuConfig(): ReadersMenuConfig =
                ReadersMenuConfig(TalaBuildConfig.getEnvironment() != Environment.PROD)
    }
}
