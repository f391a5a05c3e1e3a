/*
 * Turns the module's provideActionableErrorNavigator into a provider object. The four providers
 * held by the constructor feed get(), which goes through the companion's static
 * provideActionableErrorNavigator to the module function. Nothing is cached here, so every get()
 * call runs the module function again with freshly read inputs.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.di

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import ss.d_2
import ss.e_2
import ss.i_2

class DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory(
  private val activityProvider: i_2<Activity>,
  private val fragmentManagerProvider: i_2<FragmentManager>,
  private val lifecycleOwnerProvider: i_2<LifecycleOwner>,
  private val actionableErrorNavigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>,
) : d_2<ActionableErrorNavigator> {
  /**
   * Reads the activity, fragment manager, lifecycle owner and navigator factory from their
   * providers in that order and passes them straight on.
   */
  public override fun `get`(): ActionableErrorNavigator =
      provideActionableErrorNavigator(activityProvider.`get`(), fragmentManagerProvider.`get`(),
      lifecycleOwnerProvider.`get`(), actionableErrorNavigatorFactoryProvider.`get`())

  public companion object {
    // Passes its four arguments to the constructor in the same order without wrapping them.
    @JvmStatic
    public fun newInstance(
      activity: e_2<Activity>,
      fragmentManager: e_2<FragmentManager>,
      lifecycleOwner: e_2<LifecycleOwner>,
      actionableErrorNavigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>,
    ): DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory = DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory(activity, fragmentManager, lifecycleOwner, actionableErrorNavigatorFactoryProvider)

    // Static bridge to the module's companion function that needs no factory instance. It returns
    // exactly what that function returns.
    @JvmStatic
    public fun provideActionableErrorNavigator(
      activity: Activity,
      fragmentManager: FragmentManager,
      lifecycleOwner: LifecycleOwner,
      actionableErrorNavigatorFactory: ActionableErrorNavigatorFactory,
    ): ActionableErrorNavigator =
        DirectDebitFragmentScopedViewModelModule.provideActionableErrorNavigator(activity,
        fragmentManager, lifecycleOwner, actionableErrorNavigatorFactory)
  }
}
