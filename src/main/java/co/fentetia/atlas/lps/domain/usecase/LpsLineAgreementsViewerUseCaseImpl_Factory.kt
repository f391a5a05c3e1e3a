/*
 * Each get() call builds a new LpsLineAgreementsViewerUseCaseImpl, taking its two navigators from
 * the get() of each navigator's implementation factory at call time.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigatorImpl_Factory

import ns.d_2

public class LpsLineAgreementsViewerUseCaseImpl_Factory(
  private val lineAgreementsNavigator: LpsLineAgreementsNavigatorImpl_Factory,
  private val borrowingAgreementsNavigator: LpsBorrowingAgreementsNavigatorImpl_Factory
) : d_2<LpsLineAgreementsViewerUseCaseImpl> {
  /**
   * The navigators are passed in constructor order: line agreements first, then borrowing
   * agreements.
   */
  public override fun `get`(): LpsLineAgreementsViewerUseCaseImpl =
      LpsLineAgreementsViewerUseCaseImpl(lineAgreementsNavigator.get(),
      borrowingAgreementsNavigator.get())

  public companion object
}
