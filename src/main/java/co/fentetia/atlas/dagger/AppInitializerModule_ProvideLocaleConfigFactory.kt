/*
 * Provides the LocaleConfig by taking it from the LocaleConfigProvider that the injected factory
 * yields on each call.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.i18n.model.config.LocaleConfigProvider
import co.fentetia.atlas.i18n.model.config.LocaleConfigProvider_Factory
import co.fentetia.common.core.i18n.model.LocaleConfig

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class AppInitializerModule_ProvideLocaleConfigFactory(
    module: AppInitializerModule,
    localeConfigProviderFactory: LocaleConfigProvider_Factory,
) : Factory<LocaleConfig?> {

    /**
     * The field is typed Provider<*>, so get() must cast its result to LocaleConfigProvider.
     */
    val localeConfigProviderFactory: Provider<*> = localeConfigProviderFactory

    override fun get(): LocaleConfig {
        // A null localeConfig throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(
            (
                localeConfigProviderFactory.get() as LocaleConfigProvider
                ).localeConfig,
        )
    }
}
