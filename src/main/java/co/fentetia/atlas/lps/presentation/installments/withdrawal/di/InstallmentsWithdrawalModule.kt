/*
 * Supplies the withdrawal subcomponent with an ActionableErrorNavigator that the injected factory
 * builds from the activity's support fragment manager and the bound lifecycle owner.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory

import dagger.Module
import dagger.Provides

@Module
interface InstallmentsWithdrawalModule {
    companion object {
        /**
         * The method has no scope annotation, so Dagger calls it again for each injection site,
         * and each call asks the factory for a navigator.
         */
        @Provides
        fun provideActionableErrorNavigator(
            activity: FragmentActivity,
            lifecycleOwner: LifecycleOwner,
            factory: ActionableErrorNavigatorFactory,
        ): ActionableErrorNavigator = factory.createNavigator(activity.supportFragmentManager, lifecycleOwner)
    }
}
