/*
 * Dagger factory that creates a new OtpAttemptsCheckerImpl on each get(), passing whatever
 * OtpAttemptsStorage the provider supplies; create is a static entry point that just wraps the
 * given provider.
 */
package co.fentetia.atlas.android.core.otp.utils

import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage

import dagger.internal.Factory
import dagger.internal.Provider

class OtpAttemptsCheckerImpl_Factory(
	private val otpAttemptsStorageProvider: Provider<OtpAttemptsStorage>
) : Factory<OtpAttemptsCheckerImpl> {

	companion object {
		@JvmStatic
		fun create(otpAttemptsStorage: Provider<OtpAttemptsStorage>): OtpAttemptsCheckerImpl_Factory {
			return OtpAttemptsCheckerImpl_Factory(otpAttemptsStorage)
		}
	}

	override fun get(): OtpAttemptsCheckerImpl {
		return OtpAttemptsCheckerImpl(
			otpAttemptsStorageProvider.get() as OtpAttemptsStorage
		)
	}
}
