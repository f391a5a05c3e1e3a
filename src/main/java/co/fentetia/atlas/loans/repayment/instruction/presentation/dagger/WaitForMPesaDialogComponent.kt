/*
 * Declares an activity-scoped subcomponent attached to the app scope that includes only
 * CommonNavigationModule. It declares no factory or inject methods, and its ParentBindings
 * interface declares no accessors.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [CommonNavigationModule::class]
)
interface WaitForMPesaDialogComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings

    companion object
}
