/*
 * Declares an activity-scoped Anvil subcomponent of the app scope, built from
 * ActionableErrorNavigationModule and KycInputIdModule. It declares no inject methods, and its
 * ParentBindings interface declares no accessor for creating it.
 */
package co.fentetia.common.kyc.manual.dagger

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [ActionableErrorNavigationModule::class, KycInputIdModule::class]
)
internal interface KycInputIdComponent {
    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings
}
