/*
 * Declares an activity-scoped subcomponent that Anvil attaches under the app scope to inject the
 * selfie camera activity. Its factory binds the activity instance under three keys, unqualified
 * and under two names, so code can ask for any of them.
 */
package co.fentetia.kyc.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.kyc.takereviewphoto.presentation.selfie.KycSelfieCameraActivity
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    modules = [KycSelfieCameraActivityModule::class],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
interface KycSelfieCameraComponent {

  fun inject(kycSelfieCameraActivity: KycSelfieCameraActivity)

  companion object

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
        @BindsInstance activity: KycSelfieCameraActivity,
        @BindsInstance @Named("activityAsKycSelfieCameraActivity") activityAsKycSelfieCameraActivity: KycSelfieCameraActivity,
        @BindsInstance @Named("activityAsAppCompatActivity") activityAsAppCompatActivity: KycSelfieCameraActivity
    ): KycSelfieCameraComponent
  }

  /**
   * Merged into the app-scope component so the parent graph can hand out this factory.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun getFactory(): Factory
  }
}
