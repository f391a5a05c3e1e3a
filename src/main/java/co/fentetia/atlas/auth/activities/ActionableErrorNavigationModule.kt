/*
 * Supplies the actionable-error navigator for the auth activity through Dagger. It builds the
 * navigator from the injected fragment manager and activity using the shared factory.
 */
package co.fentetia.atlas.auth.activities

import androidx.fragment.app.FragmentManager
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import dagger.Module
import dagger.Provides

@Module
interface ActionableErrorNavigationModule {
    @Module
    companion object {
        /**
         * The factory's result is cast to the concrete implementation, so a factory returning any
         * other navigator type throws ClassCastException at injection time.
         */
        @Provides
        @JvmStatic
        fun provideNavigator(
            fragmentManager: FragmentManager,
            activity: AuthActivity,
            factory: ActionableErrorNavigatorFactory,
        ): ActionableErrorNavigatorImpl = factory.createNavigator(fragmentManager, activity) as ActionableErrorNavigatorImpl
    }
}
