/*
 * Builds SecuritySettingsImpl from secure preferences that provideSecurePreferences creates from
 * the held provider's module; get makes a new instance on every call.
 */
package co.fentetia.atlas.android.core.preferences

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences

import ns.d_2

class SecuritySettingsImpl_Factory(
        val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory): d_2<SecuritySettingsImpl> {
        /**
         * The provider is never asked for a value; only its module is read.
         */
        override fun get(): SecuritySettingsImpl = newInstance(
            AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesProvider.module))

        public companion object {
          @JvmStatic
          fun newInstance(preferences: SecurePreferences) = SecuritySettingsImpl(preferences)
        }
}
