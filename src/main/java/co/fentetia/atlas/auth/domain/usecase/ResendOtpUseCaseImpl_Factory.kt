/*
 * Builds ResendOtpUseCaseImpl from a single provider. get resolves the provider on each call and
 * casts the value to CoroutineAuthRepo. A wrong type fails with ClassCastException.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import dagger.internal.Factory
import dagger.internal.Provider

class ResendOtpUseCaseImpl_Factory(
  private val authRepoProvider: Provider<*>
) : Factory<ResendOtpUseCaseImpl> {
  override fun `get`(): ResendOtpUseCaseImpl = newInstance(authRepo =
      authRepoProvider.`get`() as CoroutineAuthRepo)

  companion object {
    // Accepts the repository implementation's own factory, which is stored as the provider of the
    // repository.
    @JvmStatic
    fun create(authRepo: CoroutineAuthRepoImpl_Factory) = ResendOtpUseCaseImpl_Factory(authRepo)

    @JvmStatic
    fun newInstance(authRepo: CoroutineAuthRepo) = ResendOtpUseCaseImpl(authRepo)}
}
