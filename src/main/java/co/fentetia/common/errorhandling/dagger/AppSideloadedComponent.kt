/*
 * Declares an activity-scoped Anvil subcomponent of the app graph for AppSideloadedActivity,
 * combining the view-model, sideloaded and common navigation modules. The app component exposes
 * its factory through ParentBindings. createComponent binds the activity instance, and inject then
 * fills that activity's injected members.
 */
package co.fentetia.common.errorhandling.dagger

import co.fentetia.common.errorhandling.sideloading.AppSideloadedActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    ActivityScopedViewModelProviderModule::class,
    AppSideloadedModule::class,
    CommonNavigationModule::class
  ],
)
interface AppSideloadedComponent {
  companion object

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each activity instance needs its own component, because the activity is bound when the
     * component is created.
     */
    fun createComponent(@BindsInstance activity: AppSideloadedActivity): AppSideloadedComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun appSideloadedComponentFactory(): Factory
  }

  fun inject(appSideloadedActivity: AppSideloadedActivity)
}
