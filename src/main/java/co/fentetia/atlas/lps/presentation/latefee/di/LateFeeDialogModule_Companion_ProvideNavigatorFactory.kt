/*
 * Builds the actionable error navigator for the late fee dialog. Each get reads all three
 * providers and passes the activity's support fragment manager and the lifecycle owner to the
 * navigator factory's create. Nothing is cached, so every get produces a new navigator.
 */
package co.fentetia.atlas.lps.presentation.latefee.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.Factory
import ns.InstanceFactory
import ns.Provider

class LateFeeDialogModule_Companion_ProvideNavigatorFactory(
  fragmentManagerProvider: InstanceFactory,
  lifecycleOwnerProvider: InstanceFactory,
  navigatorFactoryProvider: Provider,
) : Factory {
  private val fragmentManagerProvider: Provider = fragmentManagerProvider
  private val lifecycleOwnerProvider: Provider = lifecycleOwnerProvider
  private val navigatorFactoryProvider: Provider = navigatorFactoryProvider

  override fun `get`(): Any {
    // The value from fragmentManagerProvider is used as the activity, and its
    // supportFragmentManager is what the navigator receives.
    val activity = fragmentManagerProvider.get() as FragmentActivity
    val lifecycleOwner = lifecycleOwnerProvider.get() as LifecycleOwner
    val navigatorFactory = navigatorFactoryProvider.get() as ActionableErrorNavigatorFactory
    // The navigator is bound to the activity's fragment manager and the given lifecycle.
    return (navigatorFactory as Factory_Impl).create(activity.supportFragmentManager, lifecycleOwner)
  }

  public companion object
}
