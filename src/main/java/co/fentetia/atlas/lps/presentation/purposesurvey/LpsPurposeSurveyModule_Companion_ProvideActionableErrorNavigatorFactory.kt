/*
 * Supplies ActionableErrorNavigator instances for Dagger. get reads the bound activity and
 * lifecycle owner from their InstanceFactory holders and the navigator factory from its provider.
 * It passes all three to the static helper, which calls
 * LpsPurposeSurveyModule.Companion.provideActionableErrorNavigator. Nothing is cached, so each get
 * returns whatever that module method creates.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class LpsPurposeSurveyModule_Companion_ProvideActionableErrorNavigatorFactory(
    private val activityProvider: InstanceFactory<FragmentActivity>,
    private val lifecycleOwnerProvider: InstanceFactory<LifecycleOwner>,
    private val factoryProvider: Provider<ActionableErrorNavigatorFactory>
) : Factory<ActionableErrorNavigator> {
  /**
   * Each call reads all three providers again; the two InstanceFactory holders return the objects
   * bound in createComponent.
   */
  public override fun `get`(): ActionableErrorNavigator =
      provideActionableErrorNavigator(activityProvider.get(), lifecycleOwnerProvider.get(),
      factoryProvider.get())

  public companion object {
    @JvmStatic
    public fun provideActionableErrorNavigator(
      activity: FragmentActivity,
      lifecycleOwner: LifecycleOwner,
      factory: ActionableErrorNavigatorFactory
    ): ActionableErrorNavigator =
        LpsPurposeSurveyModule.Companion.provideActionableErrorNavigator(activity,
        lifecycleOwner, factory)
  }
}
