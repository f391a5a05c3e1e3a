/*
 * Provides the actionable error navigator for the one-draw consent flow by passing an activity's
 * support FragmentManager and a lifecycle owner to a navigator factory. The provider sits in the
 * companion so the module itself can stay an interface. It has no scope annotation, so each
 * injection gets a new navigator.
 */
package co.fentetia.atlas.consent.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory

import dagger.Module
import dagger.Provides

@Module
interface ConsentRequestOneDrawModule {
    companion object {
        /**
         * The fragment manager is read from the activity each time the navigator is provided.
         */
        @Provides
        fun provideActionableErrorNavigator(
            activity: FragmentActivity,
            lifecycleOwner: LifecycleOwner,
            navigatorFactory: ActionableErrorNavigatorFactory
        ): ActionableErrorNavigator = navigatorFactory.createNavigator(
            fragmentManager = activity.supportFragmentManager,
            lifecycleOwner = lifecycleOwner
        )
    }
}
