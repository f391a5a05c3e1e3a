/*
 * Creates SubmitSecurityAnswersUseCaseImpl for the injection graph and asks the provider for the
 * repository on every get(), so each call returns a new use case.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo

import inject.Factory
import inject.Provider

public class SubmitSecurityAnswersUseCaseImpl_Factory(
  private val authRepo: Provider<CoroutineAuthRepo>,
) : Factory<SubmitSecurityAnswersUseCaseImpl> {
  public override fun `get`(): SubmitSecurityAnswersUseCaseImpl = newInstance(authRepo.`get`())

  public companion object {
    @JvmStatic
    public fun create(authRepo: Provider<CoroutineAuthRepo>): SubmitSecurityAnswersUseCaseImpl_Factory = SubmitSecurityAnswersUseCaseImpl_Factory(authRepo)

    // newInstance takes an already-built repository and bypasses the provider.
    @JvmStatic
    public fun newInstance(authRepo: CoroutineAuthRepo): SubmitSecurityAnswersUseCaseImpl =
        SubmitSecurityAnswersUseCaseImpl(authRepo)
  }
}
