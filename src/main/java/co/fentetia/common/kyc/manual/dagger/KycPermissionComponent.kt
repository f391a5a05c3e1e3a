/*
 * Declares an activity-scoped Anvil subcomponent of the app scope, with no modules, that injects
 * the permission rationale and permission denied activities. Anvil merges ParentBindings into the
 * app-scoped component. create takes that parent and returns whatever its kycPermissionComponent
 * accessor returns.
 */
package co.fentetia.common.kyc.manual.dagger

import co.fentetia.common.kyc.manual.permissions.denied.KycPermissionDeniedActivity
import co.fentetia.common.kyc.manual.permissions.rationale.KycPermissionRationaleActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
internal interface KycPermissionComponent {
    fun inject(activity: KycPermissionRationaleActivity)

    fun inject(activity: KycPermissionDeniedActivity)

    companion object {
        fun create(parent: ParentBindings): KycPermissionComponent = parent.kycPermissionComponent()
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun kycPermissionComponent(): KycPermissionComponent
    }
}
