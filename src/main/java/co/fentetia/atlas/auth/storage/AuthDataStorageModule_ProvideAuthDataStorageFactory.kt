/*
 * Dagger factory that, on each get, reads the Context from its provider and builds a
 * SharedPreferencesStorage over a SecurePreferences instance, returned as AuthDataStorage. The
 * static createStorage can also be called directly by code that already holds a Context.
 */
package co.fentetia.atlas.auth.storage

import android.content.Context
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.utilities.preferences.SecurePreferences
import dagger.internal.Factory
import dagger.internal.Provider

class AuthDataStorageModule_ProvideAuthDataStorageFactory(
    private val appContext: Provider<Context>,
) : Factory<AuthDataStorage> {
    override fun get(): AuthDataStorage = createStorage(appContext.get())

    companion object {
        @JvmStatic
        fun create(appContext: Provider<Context>): AuthDataStorageModule_ProvideAuthDataStorageFactory {
          return AuthDataStorageModule_ProvideAuthDataStorageFactory(appContext)
        }

        @JvmStatic
        fun createStorage(appContext: Context): AuthDataStorage {
          // A new SecurePreferences is built on every call, so each get yields a separate storage
          // instance.
          val preferences = SecurePreferences(appContext)
          val storageHelper = OtpAttemptsStorageHelper(preferences)
          return SharedPreferencesStorage(preferences)
        }
    }
}
