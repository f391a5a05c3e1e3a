/*
 * Creates SDUIHomeFragment from the caller's progress indicator and error displayer plus five
 * dependencies read from the delegate factory's providers. It returns the fragment as its
 * HomeTabContentFragment supertype.
 */
package co.fentetia.atlas.home.sdui.hometab

import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.presentation.mvp.WithProgressIndicator

class SDUIHomeFragment_Factory_Impl(
  val delegateFactory: SDUIHomeFragment_Factory,
) : SDUIHomeFragment.Factory {

  /**
   * The provider values are fetched on every create call. The caller's two arguments fill the
   * second and third constructor slots.
   */
  override fun create(
    withProgressIndicator: WithProgressIndicator,
    withErrorDisplayer: WithErrorDisplayer,
  ): HomeTabContentFragment =
    SDUIHomeFragment(
      delegateFactory.viewModelFactoryProvider.get(),
      withProgressIndicator,
      withErrorDisplayer,
      delegateFactory.componentFactoryProvider.get(),
      delegateFactory.homeDeeplinkEventHandlerProvider.get(),
      delegateFactory.actionableErrorNavigatorProvider.get(),
      delegateFactory.mainCardProgressStatusProviderProvider.get(),
    )

  companion object
}
