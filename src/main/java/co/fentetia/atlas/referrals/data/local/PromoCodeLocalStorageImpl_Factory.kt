/*
 * Builds a new PromoCodeLocalStorageImpl on each get. It obtains SecurePreferences from the
 * preferences module factory and passes the result in as the storage's SharedPreferences.
 */
package co.fentetia.atlas.referrals.data.local

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences
import ns.d_2

class PromoCodeLocalStorageImpl_Factory(
    private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory
) : d_2<PromoCodeLocalStorageImpl> {

    override fun get(): PromoCodeLocalStorageImpl {
        // Calls the static provider method instead of the provider's get, so only the provider's
        // module field is used.
        val preferences: SecurePreferences =
            AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesProvider.module)
        return PromoCodeLocalStorageImpl(preferences)
    }

    companion object
}
