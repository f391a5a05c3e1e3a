/*
 * Creates VerifyEmailSsoUseCaseImpl for the injection graph, asking the provider for the
 * repository on each get() call and building a new use case each time.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo

import inject.Factory
import inject.Provider

/**
 * The out projection accepts a provider of any CoroutineAuthRepo subtype, which is what lets
 * create pass a CoroutineAuthRepoImpl_Factory straight through.
 */
public class VerifyEmailSsoUseCaseImpl_Factory(
  private val authRepo: Provider<out CoroutineAuthRepo>,
) : Factory<VerifyEmailSsoUseCaseImpl> {
  public override fun `get`(): VerifyEmailSsoUseCaseImpl = newInstance(authRepo.`get`())

  public companion object {
    @JvmStatic
    public fun create(authRepo: CoroutineAuthRepoImpl_Factory): VerifyEmailSsoUseCaseImpl_Factory =
        VerifyEmailSsoUseCaseImpl_Factory(authRepo)

    @JvmStatic
    public fun newInstance(authRepo: CoroutineAuthRepo): VerifyEmailSsoUseCaseImpl =
        VerifyEmailSsoUseCaseImpl(authRepo)
  }
}
