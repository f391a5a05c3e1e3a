/*
 * Builds LanguageSettingsImpl instances from the secure preferences supplied by the app
 * initializer module.
 */
package co.fentetia.common.core.preferences

import android.content.SharedPreferences
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import ns.d_2

class LanguageSettingsImpl_Factory(
    private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory
) : d_2<LanguageSettingsImpl> {

    /**
     * Each call asks the provider's module for secure preferences and builds a new
     * LanguageSettingsImpl from them.
     */
    override fun get(): LanguageSettingsImpl = newInstance(
        AppInitializerModule_ProvideSharedPreferencesFactory
            .provideSecurePreferences(sharedPreferencesProvider.module)
    )

    companion object {

        @JvmStatic
        fun newInstance(preferences: SharedPreferences): LanguageSettingsImpl {
            return LanguageSettingsImpl(preferences)
        }
    }
}
