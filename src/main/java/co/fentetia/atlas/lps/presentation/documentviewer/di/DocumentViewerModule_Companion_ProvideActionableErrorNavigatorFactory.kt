/*
 * Builds an actionable error navigator for the document viewer. Its inputs are an activity, a
 * lifecycle owner and a navigator factory, each taken from its own provider.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import ns.d_2
import ns.e_2
import ns.i_2

class DocumentViewerModule_Companion_ProvideActionableErrorNavigatorFactory(
  private val activityProvider: e_2<*>,
  private val lifecycleOwnerProvider: e_2<*>,
  private val factoryProvider: i_2<*>,
) : d_2<Any> {
  /**
   * All three dependencies are resolved anew on every call, before the navigator is created.
   */
  override fun get(): Any {
    val activity = activityProvider.get() as FragmentActivity
    val lifecycleOwner = lifecycleOwnerProvider.get() as LifecycleOwner
    val factory = factoryProvider.get() as ActionableErrorNavigatorFactory
    // The navigator receives the activity's support fragment manager together with the supplied
    // lifecycle owner.
    val supportFragmentManager = activity.supportFragmentManager
    return (factory as Factory_Impl).createNavigator(supportFragmentManager, lifecycleOwner)
  }
  companion object
}
