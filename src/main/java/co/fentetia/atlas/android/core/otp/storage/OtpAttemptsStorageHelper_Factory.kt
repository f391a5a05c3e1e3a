/*
 * Dagger factory that builds a new OtpAttemptsStorageHelper on each get() call, using the
 * SharedPreferences returned by the app initializer module's factory.
 */
package co.fentetia.atlas.android.core.otp.storage

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory

import dagger.internal.Factory

class OtpAttemptsStorageHelper_Factory(
	private val sharedPreferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory
) : Factory<OtpAttemptsStorageHelper> {

	override fun get(): OtpAttemptsStorageHelper {
		return OtpAttemptsStorageHelper(sharedPreferencesFactory.get())
	}

	companion object
}
