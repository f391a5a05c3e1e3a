/*
 * Creates RegisterUserUseCaseImpl for Dagger with only the auth repo coming from a provider. On
 * each get() call, the request-id save dependency comes from
 * NoOpSaveRequestIdIfNeededUseCaseImpl_Factory instead.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.AuthRepo
import co.fentetia.atlas.demo.domain.usecase.NoOpSaveRequestIdIfNeededUseCaseImpl_Factory
import co.fentetia.atlas.demo.domain.usecase.SaveRequestIdIfNeededUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class RegisterUserUseCaseImpl_Factory(
  private val authRepoProvider: Provider<AuthRepo>,
) : Factory<RegisterUserUseCaseImpl> {
  public override fun `get`(): RegisterUserUseCaseImpl = newInstance(authRepoProvider.`get`(),
      NoOpSaveRequestIdIfNeededUseCaseImpl_Factory.get() as SaveRequestIdIfNeededUseCase)

  public companion object {
    // Wraps only the repo provider, so a caller of create has no way to choose the save use case.
    @JvmStatic
    public fun create(authRepo: Provider<AuthRepo>): RegisterUserUseCaseImpl_Factory =
        RegisterUserUseCaseImpl_Factory(authRepo)

    // Takes both dependencies explicitly, so direct callers can pass any
    // SaveRequestIdIfNeededUseCase.
    @JvmStatic
    public fun newInstance(authRepo: AuthRepo, saveRequestIdIfNeededUseCase:
        SaveRequestIdIfNeededUseCase): RegisterUserUseCaseImpl =
        RegisterUserUseCaseImpl(authRepo, saveRequestIdIfNeededUseCase)
  }
}
