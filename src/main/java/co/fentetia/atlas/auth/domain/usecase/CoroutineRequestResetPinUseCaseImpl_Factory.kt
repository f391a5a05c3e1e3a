/*
 * Supplies CoroutineRequestResetPinUseCaseImpl for injection. Each get call fetches a repository
 * from authRepoProvider and wraps it in a new use case, so no instance is shared between calls.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import ns.d_2

public class CoroutineRequestResetPinUseCaseImpl_Factory(
  private val authRepoProvider: CoroutineAuthRepoImpl_Factory,
) : d_2<CoroutineRequestResetPinUseCaseImpl> {
  override fun `get`(): CoroutineRequestResetPinUseCaseImpl =
      CoroutineRequestResetPinUseCaseImpl(authRepoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(authRepoProvider: CoroutineAuthRepoImpl_Factory) =
        CoroutineRequestResetPinUseCaseImpl_Factory(authRepoProvider)
  }
}
