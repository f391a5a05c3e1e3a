/*
 * Declares an activity-scoped Anvil subcomponent for BiometricsEnrollmentActivity under the app
 * scope, installing the enrollment view-model module and the actionable error navigation module.
 * ParentBindings exposes its factory from the app component. Callers create the component first
 * and then inject the activity.
 */
package co.fentetia.atlas.auth.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
  scope = ActivityScope::class,
  parentScope = AppScope::class,
  modules = [
    BiometricsEnrollmentViewModelModule::class,
    ActionableErrorNavigationModule::class,
  ],
)
interface BiometricsEnrollmentComponent {
  fun inject(activity: BiometricsEnrollmentActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Callers pass the activity, its FragmentManager, and the activity again as
    // enrollmentActivity.
    fun create(
      activity: BiometricsEnrollmentActivity,
      fragmentHost: FragmentManager,
      enrollmentActivity: BiometricsEnrollmentActivity,
    ): BiometricsEnrollmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun biometricsEnrollmentComponentFactory(): Factory
  }

  companion object
}
