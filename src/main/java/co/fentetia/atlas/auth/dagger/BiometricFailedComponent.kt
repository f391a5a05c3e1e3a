/*
 * Declares an activity-scoped Anvil subcomponent for BiometricFailedActivity, contributed under
 * the app-scoped component. The app component exposes the subcomponent's factory through
 * ParentBindings. A caller gets that factory, calls create with the activity, and then calls
 * inject on the result.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [BiometricFailedViewModelsModule::class],
)
interface BiometricFailedComponent {
  fun inject(biometricFailedActivity: BiometricFailedActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(biometricFailedActivity: BiometricFailedActivity): BiometricFailedComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun biometricFailedComponentFactory(): Factory
  }

  companion object
}
