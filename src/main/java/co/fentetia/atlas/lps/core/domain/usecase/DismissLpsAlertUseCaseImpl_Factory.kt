/*
 * Supplies DismissLpsAlertUseCaseImpl to the dependency graph. get reads the repository from its
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import dagger.internal.Factory
import javax.inject.Provider

class DismissLpsAlertUseCaseImpl_Factory(
  private val lpsRepoProvider: Provider<LpsRepo>,
) : Factory<DismissLpsAlertUseCaseImpl> {

  override fun get(): DismissLpsAlertUseCaseImpl = newInstance(lpsRepoProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(lpsRepo: LpsRepo): DismissLpsAlertUseCaseImpl = DismissLpsAlertUseCaseImpl(lpsRepo)
  }
}
