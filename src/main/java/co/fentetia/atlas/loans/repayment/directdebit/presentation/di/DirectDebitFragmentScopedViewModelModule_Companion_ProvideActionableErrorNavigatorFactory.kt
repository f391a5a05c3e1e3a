package co.fentetia.atlas.loans.repayment.directdebit.presentation.di

import android.app.Activity
import androidx.fragment.app.o1_2
import androidx.lifecycle.c0_2
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import ss.d_2
import ss.e_2
import ss.i_2

/**
 * Adapts the companion provider function to d_2, resolving every dependency again on each get().
 */
class DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory(
  private val activityProvider: i_2<Activity>,
  private val fragmentManagerProvider: i_2<o1_2>,
  private val lifecycleOwnerProvider: i_2<c0_2>,
  private val actionableErrorNavigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>,
) : d_2<ActionableErrorNavigator> {
  /**
   * Nothing is cached, so each call returns a newly created navigator.
   */
  public override fun `get`(): ActionableErrorNavigator =
      provideActionableErrorNavigator(activityProvider.`get`(), fragmentManagerProvider.`get`(),
      lifecycleOwnerProvider.`get`(), actionableErrorNavigatorFactoryProvider.`get`())

  public companion object {
    // Argument order must match the constructor: activity, fragment manager, lifecycle owner,
    // navigator factory.
    @JvmStatic
    public fun newInstance(
      activity: e_2<Activity>,
      fragmentManager: e_2<o1_2>,
      lifecycleOwner: e_2<c0_2>,
      actionableErrorNavigatorFactoryProvider: i_2<ActionableErrorNavigatorFactory>,
    ): DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory = DirectDebitFragmentScopedViewModelModule_Companion_ProvideActionableErrorNavigatorFactory(activity, fragmentManager, lifecycleOwner, actionableErrorNavigatorFactoryProvider)

    // Delegates to the module function, so the Factory_Impl cast requirement also applies to
    // direct callers.
    @JvmStatic
    public fun provideActionableErrorNavigator(
      activity: Activity,
      fragmentManager: o1_2,
      lifecycleOwner: c0_2,
      actionableErrorNavigatorFactory: ActionableErrorNavigatorFactory,
    ): ActionableErrorNavigator =
        DirectDebitFragmentScopedViewModelModule.provideActionableErrorNavigator(activity,
        fragmentManager, lifecycleOwner, actionableErrorNavigatorFactory)
  }
}
