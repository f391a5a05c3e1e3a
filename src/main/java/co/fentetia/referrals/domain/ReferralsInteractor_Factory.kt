/*
 * Builds ReferralsInteractor instances for dependency injection by taking the repository from the
 * supplied module factory.
 */
package co.fentetia.referrals.domain

import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import ns.d_2

class ReferralsInteractor_Factory(
  private val repositoryProvider: ReferralsInteractorModule_ProvideReferralsRepoFactory
) : d_2<ReferralsInteractor> {
  /**
   * Each call asks the provider for a repository and returns a new interactor.
   */
  override fun get(): ReferralsInteractor {
    return ReferralsInteractor(repositoryProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(repositoryProvider: ReferralsInteractorModule_ProvideReferralsRepoFactory) =
      ReferralsInteractor_Factory(repositoryProvider)
  }
}
