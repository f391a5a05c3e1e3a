/*
 * Produces an error navigator bound to a credit details activity. Each get() resolves the
 * activity, lifecycle owner and navigator factory from their providers. It then creates a
 * navigator on the activity's support fragment manager, tied to that lifecycle owner.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.Factory
import ns.InstanceFactory
import ns.Provider

class CreditDetailsModule_Companion_ProvideActionableErrorNavigatorFactory(
  activityProvider: InstanceFactory<FragmentActivity>,
  lifecycleOwnerProvider: InstanceFactory<LifecycleOwner>,
  @JvmField val factoryProvider: Provider<ActionableErrorNavigatorFactory>,
) : Factory<Any> {
  @JvmField val activityProvider: Provider<FragmentActivity> = activityProvider
  @JvmField val lifecycleOwnerProvider: Provider<LifecycleOwner> = lifecycleOwnerProvider

  /**
   * Calls createNavigator anew on each get(); nothing is cached in this class.
   */
  override fun get(): Any {
    val activity = activityProvider.get()
    val lifecycleOwner = lifecycleOwnerProvider.get()
    val factory = factoryProvider.get()
    val supportFragmentManager = activity.supportFragmentManager
    // Requires the provided factory to be a Factory_Impl; any other implementation makes this cast
    // throw ClassCastException.
    return (factory as Factory_Impl).createNavigator(supportFragmentManager, lifecycleOwner)
  }

  companion object
}
