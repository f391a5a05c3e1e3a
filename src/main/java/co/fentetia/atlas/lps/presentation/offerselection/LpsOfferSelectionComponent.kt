/*
 * Defines an activity-scoped subcomponent under the app scope that installs the activity
 * view-model provider module and LpsOfferSelectionModule. The app graph exposes the subcomponent's
 * factory through ParentBindings. Callers get that factory, call create with the activity and a
 * LifecycleOwner, then call inject on the activity.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import androidx.lifecycle.LifecycleOwner
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  modules = [
    ActivityScopedViewModelProviderModule::class,
    LpsOfferSelectionModule::class
  ],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface LpsOfferSelectionComponent {
  fun inject(activity: LpsOfferSelectionActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Both arguments become instances in the subcomponent graph; LpsOfferSelectionModule reads the
    // LifecycleOwner when it builds the actionable error navigator.
    fun create(
      @BindsInstance activity: LpsOfferSelectionActivity,
      @BindsInstance viewModelStoreOwner: LifecycleOwner
    ): LpsOfferSelectionComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    /**
     * Contributed to the app scope so code holding the app graph can reach this factory.
     */
    fun lpsOfferSelectionComponentFactory(): Factory
  }

  companion object {}
}
