/*
 * Implements a Dagger Factory that, on each get(), pulls a LanguageSettings and a LocaleConfig
 * from their own factories. It then builds a new LocaleManagerImpl around the single
 * RealLocaleFixAndroidN object, so every manager shares one locale fix.
 */
package co.fentetia.common.core.i18n

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideLocaleConfigFactory
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettings
import co.fentetia.common.core.preferences.LanguageSettingsImpl_Factory

import dagger.internal.Factory

class LocaleManagerImpl_Factory(
    val languageSettingsFactory: LanguageSettingsImpl_Factory,
    val localeConfigFactory: AppInitializerModule_ProvideLocaleConfigFactory,
) : Factory<LocaleManagerImpl> {

    override fun get(): LocaleManagerImpl {
        val settings: LanguageSettings = languageSettingsFactory.get()
        val config: LocaleConfig = localeConfigFactory.get()
        return LocaleManagerImpl(settings, config, RealLocaleFixAndroidN)
    }

    companion object
}
