/*
 * Declares an activity-scoped Anvil subcomponent of the app scope that combines
 * CommonNavigationModule with KycOverviewModule. It has no inject methods, and its ParentBindings
 * declares no accessor for obtaining it.
 */
package co.fentetia.common.kyc.manual.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [CommonNavigationModule::class, KycOverviewModule::class]
)
internal interface KycOverviewComponent {
    companion object {

    }

    @ContributesTo(AppScope::class)
    interface ParentBindings
}
