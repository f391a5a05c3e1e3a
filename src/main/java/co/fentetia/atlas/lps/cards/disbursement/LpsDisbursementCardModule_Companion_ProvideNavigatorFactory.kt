/*
 * Builds a navigator on each get() call. It takes a FragmentManager, a LifecycleOwner and an
 * ActionableErrorNavigatorFactory from their providers and passes the first two to that factory's
 * createNavigator. Nothing is cached between calls.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.d_2
import ns.e_2
import ns.i_2

class LpsDisbursementCardModule_Companion_ProvideNavigatorFactory(
  private val fragmentActivityProvider: i_2<FragmentManager>,
  lifecycleOwnerProvider: e_2<LifecycleOwner>,
  private val navigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>
) : d_2<Any> {
  private val lifecycleOwnerProvider: i_2<LifecycleOwner> = lifecycleOwnerProvider

  override fun get(): Any {
    val fragmentActivity = fragmentActivityProvider.get()
    val lifecycleOwner = lifecycleOwnerProvider.get()
    val navigatorFactory = navigatorFactoryProvider.get()
    // The cast requires the provided factory to be a Factory_Impl; any other implementation throws
    // ClassCastException here.
    return (navigatorFactory as Factory_Impl).createNavigator(fragmentActivity, lifecycleOwner)
  }

  companion object
}
