/*
 * Supplies ActionableErrorNavigator for the one-draw module's companion provider. Each get reads
 * the activity, the lifecycle owner and the navigator factory from their providers in that order.
 * It then makes the same createNavigator call as the module, using the activity's
 * supportFragmentManager. Nothing is cached, so every get calls createNavigator again.
 */
package co.fentetia.atlas.consent.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory

import ns.d_2
import ns.e_2
import ns.i_2

class ConsentRequestOneDrawModule_Companion_ProvideActionableErrorNavigatorFactory(
  activityProvider: e_2<FragmentActivity>,
  lifecycleOwnerProvider: e_2<LifecycleOwner>,
  private val navigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>
) : d_2<ActionableErrorNavigator> {
  /**
   * The e_2 constructor arguments are stored as i_2, so e_2 must be assignable to i_2 for this to
   * compile.
   */
  private val activityProvider: i_2<FragmentActivity> = activityProvider
  private val lifecycleOwnerProvider: i_2<LifecycleOwner> = lifecycleOwnerProvider

  /**
   * Resolves all three dependencies on every call rather than holding them between calls.
   */
  override fun get(): ActionableErrorNavigator {
    val activity = activityProvider.get()
    val lifecycleOwner = lifecycleOwnerProvider.get()
    val navigatorFactory = navigatorFactoryProvider.get()
    return navigatorFactory.createNavigator(
        fragmentManager = activity.supportFragmentManager,
        lifecycleOwner = lifecycleOwner
    )
  }

  companion object
}
