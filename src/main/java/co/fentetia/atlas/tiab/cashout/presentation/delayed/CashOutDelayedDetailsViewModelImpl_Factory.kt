/*
 * Builds the view model implementation for the injection graph. It passes in a navigator taken
 * from the home navigator factory.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import dagger.internal.Factory

class CashOutDelayedDetailsViewModelImpl_Factory(
  private val homeNavigatorFactory: HomeNavigatorImpl_Factory,
) : Factory<CashOutDelayedDetailsViewModelImpl> {
  /**
   * Each call builds a new view model and asks the navigator factory for a navigator.
   */
  override fun `get`(): CashOutDelayedDetailsViewModelImpl =
      newInstance(homeNavigatorFactory.get())

  public companion object {
    // @JvmStatic exposes this as a static method to Java callers.
    @JvmStatic
    public fun newInstance(navigator: HomeNavigator): CashOutDelayedDetailsViewModelImpl =
        CashOutDelayedDetailsViewModelImpl(navigator)
  }
}
