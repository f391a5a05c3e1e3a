/*
 * Declares an activity-scoped Dagger subcomponent, contributed by Anvil under the app scope with
 * KycCameraModule, that injects KycBaseCameraActivity. ParentBindings, merged into the app-scoped
 * component, exposes the accessor that creates it.
 */
package co.fentetia.common.kyc.manual.dagger

import co.fentetia.common.kyc.manual.camera.KycBaseCameraActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [KycCameraModule::class]
)
internal interface KycCameraComponent {
    fun inject(activity: KycBaseCameraActivity)

    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun kycCameraComponent(): KycCameraComponent
    }
}
