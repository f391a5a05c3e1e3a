/*
 * Supplies the actionable error navigator by delegating to the module's companion provider method.
 * Its providers are typed as Any, so get casts each value to FragmentActivity, LifecycleOwner and
 * ActionableErrorNavigatorFactory, and a value of another type fails with ClassCastException at
 * that point.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class LpsOfferSelectionModule_Companion_ProvideActionableErrorNavigatorFactory(
    private val activityProvider: InstanceFactory<Any>,
    private val viewModelStoreOwnerProvider: InstanceFactory<Any>,
    private val factoryProvider: Provider<Any>
) : Factory<Any> {
  /**
   * Each call asks the navigator factory for a new navigator instead of reusing an earlier one.
   */
  override fun get(): Any = LpsOfferSelectionModule.Companion.provideActionableErrorNavigator(
      activity = activityProvider.get() as FragmentActivity,
      viewModelStoreOwner = viewModelStoreOwnerProvider.get() as LifecycleOwner, factory =
      factoryProvider.get() as ActionableErrorNavigatorFactory)

  companion object
}
