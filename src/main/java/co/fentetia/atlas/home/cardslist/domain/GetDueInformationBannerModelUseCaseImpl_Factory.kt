/*
 * Builds a GetDueInformationBannerModelUseCaseImpl on each get call. Only the dismissal repo comes
 * from a factory, cast to LpsDismissalRepo. The dismissal-display check is a new
 * ShouldShowDismissalComponentUseCaseImpl created directly each time.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import ns.d_2

class GetDueInformationBannerModelUseCaseImpl_Factory(
  private val dismissalRepoProvider: LpsDismissalRepoImpl_Factory,
) : d_2<GetDueInformationBannerModelUseCaseImpl> {
  override fun get(): GetDueInformationBannerModelUseCaseImpl {
    return GetDueInformationBannerModelUseCaseImpl(ShouldShowDismissalComponentUseCaseImpl(),
        dismissalRepoProvider.get() as LpsDismissalRepo)
  }

  companion object
}
