/*
 * Supplies the card component with a fragment manager taken from the activity, a WorkManager for
 * the given context, and an error navigator built from those. The navigator takes the provided
 * fragment manager and lifecycle owner, so it is tied to the activity the component was created
 * with.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.Module
import dagger.Provides

@Module
interface LpsCardModule {
  @Module
  companion object {
    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    /**
     * WorkManager.getInstance needs WorkManager to be initialized for the app; otherwise it throws
     * IllegalStateException.
     */
    @Provides
    fun providesWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideNavigator(
      fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner,
      navigatorFactory: ActionableErrorNavigatorFactory
    ): ActionableErrorNavigator =
      navigatorFactory.createNavigator(fragmentManager, lifecycleOwner)
  }
}
