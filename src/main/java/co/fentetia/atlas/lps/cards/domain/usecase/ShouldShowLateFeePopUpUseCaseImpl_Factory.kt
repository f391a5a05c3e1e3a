/*
 * Builds ShouldShowLateFeePopUpUseCaseImpl instances, taking the dismissal repository from a
 * provider and creating the dismissal-component use case directly.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import ns.d_2

public class ShouldShowLateFeePopUpUseCaseImpl_Factory(
  public val dismissalRepoProvider: LpsDismissalRepoImpl_Factory,
) : d_2<ShouldShowLateFeePopUpUseCaseImpl> {
  /**
   * A new ShouldShowDismissalComponentUseCaseImpl is created on each call, which is the concrete
   * type that the use case's execute casts to.
   */
  public override fun `get`(): ShouldShowLateFeePopUpUseCaseImpl =
      ShouldShowLateFeePopUpUseCaseImpl(ShouldShowDismissalComponentUseCaseImpl(),
          dismissalRepoProvider.get() as LpsDismissalRepo)

  public companion object
}
