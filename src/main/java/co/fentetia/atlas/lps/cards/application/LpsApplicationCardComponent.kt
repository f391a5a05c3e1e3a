/*
 * Activity-scoped Dagger subcomponent for the application card, contributed into the AppScope
 * graph. The app component exposes its factory through ParentBindings, so views can reach it from
 * an activity.
 */
package co.fentetia.atlas.lps.cards.application

import androidx.fragment.app.FragmentActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Installs the view-model, navigation and card modules. The card module declares no bindings of
 * its own.
 */
@ContributesSubcomponent(
  modules
  =
  [
    ActivityScopedViewModelProviderModule::class,
    CommonNavigationModule::class,
    LpsApplicationCardModule::class,
  ],
  parentScope = AppScope::class,
  scope = ActivityScope::class,
)
@ActivityScope
interface LpsApplicationCardComponent {
  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Both activities become bindings available to everything inside this subcomponent.
     */
    fun create(
      @BindsInstance activity: FragmentActivity,
      @BindsInstance parentActivity: FragmentActivity,
    ): LpsApplicationCardComponent
  }

  /**
   * Merged into the AppScope component, so findBindings can return this factory from an activity.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val lpsApplicationCardComponentFactory: LpsApplicationCardComponent.Factory
  }

  companion object
}
