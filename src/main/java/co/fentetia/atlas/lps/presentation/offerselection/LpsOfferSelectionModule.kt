package co.fentetia.atlas.lps.presentation.offerselection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import dagger.Module
import dagger.Provides

@Module
interface LpsOfferSelectionModule {
  companion object {
    /**
     * The navigator is tied to this activity's supportFragmentManager and the given LifecycleOwner owner, so
     * it must not outlive the activity.
     */
    @Provides
    fun provideActionableErrorNavigator(
      activity: FragmentActivity,
      viewModelStoreOwner: LifecycleOwner,
      factory: ActionableErrorNavigatorFactory
    ) = factory.createNavigator(
      activity.supportFragmentManager,
      viewModelStoreOwner
    )
  }
}
