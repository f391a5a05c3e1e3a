/*
 * Defines the activity-scoped Dagger subcomponent for MainActivity, which Anvil attaches under the
 * app scope. The app component exposes its factory through ParentBindings. A caller gets that
 * factory, creates the subcomponent with the activity, and then calls inject to fill the
 * activity's fields.
 */
package co.fentetia.atlas.main.dagger

import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActivityScopedViewModelProviderModule::class,
    CommonNavigationModule::class,
    MainActivityViewModelModule::class
  ]
)
@ActivityScope
interface MainActivityComponent {
  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each argument is bound as its own instance, one unqualified and one under the hostActivity
     * name, so each can be requested separately.
     */
    fun create(
      @BindsInstance activity: MainActivity,
      @BindsInstance @Named("hostActivity") hostActivity: MainActivity
    ): MainActivityComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun mainActivityComponentFactory(): MainActivityComponent.Factory
  }

  fun inject(activity: MainActivity)

  companion object
}
