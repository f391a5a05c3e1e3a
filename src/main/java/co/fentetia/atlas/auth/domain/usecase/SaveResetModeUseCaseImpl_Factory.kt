/*
 * Builds SaveResetModeUseCaseImpl from one provider, whose value is cast to OtpResetModeRepo on
 * each get. create takes the repository implementation's factory as that provider. The use case's
 * own later cast to OtpResetModeRepoImpl is separate, so it only succeeds when the provider yields
 * that implementation.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.OtpResetModeRepo
import dagger.internal.Factory
import dagger.internal.Provider

class SaveResetModeUseCaseImpl_Factory(
  private val otpResetModeRepoProvider: Provider<*>
) : Factory<SaveResetModeUseCaseImpl> {
  override fun `get`(): SaveResetModeUseCaseImpl = newInstance(otpResetModeRepo =
      otpResetModeRepoProvider.`get`() as OtpResetModeRepo)

  companion object {
    @JvmStatic
    fun create(otpResetModeRepo: OtpResetModeRepoImpl_Factory) =
        SaveResetModeUseCaseImpl_Factory(otpResetModeRepo)

    @JvmStatic
    fun newInstance(otpResetModeRepo: OtpResetModeRepo) = SaveResetModeUseCaseImpl(otpResetModeRepo)}
}
