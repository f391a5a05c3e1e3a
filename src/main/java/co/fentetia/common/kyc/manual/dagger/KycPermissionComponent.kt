package co.fentetia.common.kyc.manual.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Lists no modules, so it only sees bindings inherited from the AppScope parent.
 */
@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
internal interface KycPermissionComponent {
    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings
}
