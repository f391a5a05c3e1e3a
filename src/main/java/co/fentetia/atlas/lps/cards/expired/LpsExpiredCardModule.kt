/*
 * Supplies the card's navigation bindings: the activity's support FragmentManager, and an
 * ActionableErrorNavigator that the injected factory builds from that manager and a
 * LifecycleOwner.
 */
package co.fentetia.atlas.lps.cards.expired

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.Module
import dagger.Provides

@Module
interface LpsExpiredCardModule {

    @Module
    companion object {

        /**
         * Takes the unqualified FragmentActivity, so it uses the first argument passed to the
         * component's create, not the "fragment" one.
         */
        @Provides
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

        @Provides
        fun provideNavigator(
            factory: ActionableErrorNavigatorFactory,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
        ): ActionableErrorNavigator {
            return factory.createNavigator(fragmentManager, lifecycleOwner)
        }
    }
}
