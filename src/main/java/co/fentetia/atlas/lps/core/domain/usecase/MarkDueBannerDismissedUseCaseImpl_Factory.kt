/*
 * Builds MarkDueBannerDismissedUseCaseImpl. Instead of a generic provider, it holds
 * LpsDismissalRepoImpl_Factory directly. create() wraps that factory, and newInstance() takes a
 * ready repo.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import dagger.internal.Factory

internal class MarkDueBannerDismissedUseCaseImpl_Factory(
  private val dismissalRepoFactory: LpsDismissalRepoImpl_Factory,
) : Factory<MarkDueBannerDismissedUseCaseImpl> {
  /**
   * Each call gets a repo from the repo factory and constructs a new use case around it.
   */
  override fun `get`(): MarkDueBannerDismissedUseCaseImpl =
      newInstance(dismissalRepoFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(dismissalRepoFactory: LpsDismissalRepoImpl_Factory):
        MarkDueBannerDismissedUseCaseImpl_Factory =
        MarkDueBannerDismissedUseCaseImpl_Factory(dismissalRepoFactory)

    @JvmStatic
    public fun newInstance(dismissalRepo: LpsDismissalRepo): MarkDueBannerDismissedUseCaseImpl =
        MarkDueBannerDismissedUseCaseImpl(dismissalRepo)
  }
}
