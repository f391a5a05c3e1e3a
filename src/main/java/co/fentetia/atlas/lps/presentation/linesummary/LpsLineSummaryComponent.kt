/*
 * Declares the activity-scoped Dagger subcomponent for the line summary screen, which Anvil
 * attaches to the AppScope parent. The app component exposes Factory through ParentBindings. A
 * caller obtains that factory, calls create with the activity instances, and then calls inject on
 * the activity. The FragmentActivity bound here is what LpsLineSummaryModule needs in order to
 * provide the FragmentManager.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import androidx.fragment.app.FragmentActivity

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  modules = [
    ActivityScopedViewModelProviderModule::class,
    ActionableErrorNavigationModule::class,
    LpsLineSummaryModule::class,
  ],
  parentScope = AppScope::class,
  scope = ActivityScope::class,
)
@ActivityScope
interface LpsLineSummaryComponent {

  fun inject(activity: LpsLineSummaryActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Both instances must be supplied at creation, because the modules cannot build them.
    fun create(
      @BindsInstance activity: LpsLineSummaryActivity,
      @BindsInstance fragmentActivity: FragmentActivity,
    ): LpsLineSummaryComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun lpsLineSummaryComponentFactory(): Factory
  }

  companion object
}
