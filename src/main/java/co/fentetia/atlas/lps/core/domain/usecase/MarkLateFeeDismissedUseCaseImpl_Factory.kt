/*
 * Builds MarkLateFeeDismissedUseCaseImpl from the repo factory passed to its constructor. That
 * factory is stored under a wider provider type. Unlike the other factories here, it has no
 * create(), so callers construct it directly. Each get() builds a new instance.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import dagger.internal.Factory
import ns.i_2

class MarkLateFeeDismissedUseCaseImpl_Factory(
  repoProvider: LpsDismissalRepoImpl_Factory,
) : Factory<MarkLateFeeDismissedUseCaseImpl> {
  private val repoProvider: i_2<out LpsDismissalRepo> = repoProvider

  override fun `get`(): MarkLateFeeDismissedUseCaseImpl =
      newInstance(repoProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(repo: LpsDismissalRepo):
        MarkLateFeeDismissedUseCaseImpl = MarkLateFeeDismissedUseCaseImpl(repo)
  }
}
