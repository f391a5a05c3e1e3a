/*
 * Builds an error navigator on each get call. It resolves the fragment manager, lifecycle owner
 * and navigator factory from three providers and hands them to the module's provideNavigator.
 */
package co.fentetia.atlas.lps.cards.lpscard

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import ns.d_2
import ns.e_2
import ns.i_2

class LpsCardModule_Companion_ProvideNavigatorFactory(
  private val fragmentManager: i_2<Any>,
  private val lifecycleOwner: e_2<Any>,
  private val navigatorFactory: i_2<Any>
) : d_2<ActionableErrorNavigator> {
  /**
   * Each cast throws ClassCastException if its provider yields an unexpected type, before the
   * navigator factory is called.
   */
  override fun `get`(): ActionableErrorNavigator =
      LpsCardModule.Companion.provideNavigator(fragmentManager.get()
      as FragmentManager, lifecycleOwner.get() as LifecycleOwner, (navigatorFactory.get() as
      ActionableErrorNavigatorFactory))

  companion object
}
