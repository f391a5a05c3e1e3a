/*
 * Dagger module whose companion supplies the ActionableErrorNavigator that is injected into the
 * drawn card view.
 */
package co.fentetia.atlas.lps.cards.drawn

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.Module
import dagger.Provides

/**
 * dagger module used to construct LpsDrawnCardContentView
 */
@Module
interface LpsDrawnCardModule {

    companion object {

        /**
         * Builds the navigator on the activity's support fragment manager, tied to the given
         * lifecycle owner.
         */
        @Provides
        fun provideActionableErrorNavigator(
            activity: FragmentActivity,
            lifecycleOwner: LifecycleOwner,
            factory: ActionableErrorNavigatorFactory
        ) = factory.createNavigator(activity.supportFragmentManager, lifecycleOwner)
    }
}
