/*
 * Supplies CoroutineVerifySelfieAuthUseCaseImpl for injection, building a new use case from
 * authRepoProvider's repository on every get call.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import ns.d_2
import ns.i_2

public class CoroutineVerifySelfieAuthUseCaseImpl_Factory(
  private val authRepoProvider: i_2<out CoroutineAuthRepo>,
) : d_2<CoroutineVerifySelfieAuthUseCaseImpl> {
  override fun `get`(): CoroutineVerifySelfieAuthUseCaseImpl =
      CoroutineVerifySelfieAuthUseCaseImpl(authRepoProvider.get())

  public companion object {
    // The CoroutineAuthRepoImpl_Factory is accepted here as the i_2 provider that the constructor
    // takes.
    @JvmStatic
    public fun create(authRepo: CoroutineAuthRepoImpl_Factory) =
        CoroutineVerifySelfieAuthUseCaseImpl_Factory(authRepo)
  }
}
