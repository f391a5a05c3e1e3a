/*
 * Supplies an ActionableErrorNavigator to a Dagger graph by asking the bound navigator factory to
 * create one for the given fragment manager and lifecycle owner.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.di

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import dagger.Module
import dagger.Provides

@Module
interface DirectDebitFragmentScopedViewModelModule {

  @Module
  companion object {
    @Provides
    fun provideActionableErrorNavigator(
      activity: Activity,
      fragmentManager: FragmentManager,
      lifecycleOwner: LifecycleOwner,
      actionableErrorNavigatorFactory: ActionableErrorNavigatorFactory,
    ): ActionableErrorNavigator {
      // Requires the bound ActionableErrorNavigatorFactory to be a Factory_Impl, because
      // createNavigator is called on that type after a cast.
      return (actionableErrorNavigatorFactory as Factory_Impl).createNavigator(fragmentManager, lifecycleOwner)
    }
  }
}
