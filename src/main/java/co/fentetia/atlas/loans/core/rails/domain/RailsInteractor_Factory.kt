/*
 * Builds RailsInteractor for dependency injection: each get call takes a fresh repo from the
 * repository provider and wraps it through newInstance.
 */
package co.fentetia.atlas.loans.core.rails.domain

import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl_Factory
import ns.d_2

class RailsInteractor_Factory(
  private val repoProvider: RailsRepoImpl_Factory
) : d_2<RailsInteractor> {
  override fun get(): RailsInteractor = newInstance(repoProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(repo: RailsRepo): RailsInteractor = RailsInteractor(repo)
  }
}
