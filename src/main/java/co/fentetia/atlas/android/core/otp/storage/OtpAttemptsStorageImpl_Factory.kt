/*
 * Dagger factory that creates a new OtpAttemptsStorageImpl on every get(), each with a fresh
 * helper from helperFactory.
 */
package co.fentetia.atlas.android.core.otp.storage

import dagger.internal.Factory

class OtpAttemptsStorageImpl_Factory(
  private val helperFactory: OtpAttemptsStorageHelper_Factory
) : Factory<OtpAttemptsStorageImpl> {

  override fun get(): OtpAttemptsStorageImpl {
    return OtpAttemptsStorageImpl(
        helperFactory.get() as OtpAttemptsStorageHelper
    )
  }

  companion object
}
