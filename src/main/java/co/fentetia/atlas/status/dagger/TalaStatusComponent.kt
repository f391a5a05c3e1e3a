/*
 * Activity-scoped subcomponent for TalaStatusActivity, contributed under the AppScope graph
 * through Anvil. The app graph exposes the component's Factory through ParentBindings. Calling
 * create with the activity and its fragment manager builds the component, and inject then fills
 * the activity.
 */
package co.fentetia.atlas.status.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.status.ui.TalaStatusActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    TalaStatusActivityModule::class
  ]
)
interface TalaStatusComponent {
  fun inject(activity: TalaStatusActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Both arguments become bindings inside the component, so activity-scoped classes can take
    // them as constructor parameters.
    fun create(
      @BindsInstance activity: TalaStatusActivity,
      @BindsInstance fragmentManager: FragmentManager
    ): TalaStatusComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val factory: Factory
  }

  companion object
}
