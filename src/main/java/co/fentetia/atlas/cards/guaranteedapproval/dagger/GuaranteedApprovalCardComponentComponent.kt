/*
 * Defines an activity-scoped Dagger subcomponent, contributed through Anvil under the app scope,
 * whose only exposed product is the SDUI view model factory for the guaranteed-approval card. The
 * app graph hands out the subcomponent's factory through ParentBindings. A caller gets that
 * factory, passes a fragment manager and two provider instances bound into the graph, then asks
 * the new subcomponent for the view model factory.
 */
package co.fentetia.atlas.cards.guaranteedapproval.dagger

import androidx.fragment.app.FragmentManager
import app.DependencyProvider
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * The three listed modules are installed in this subcomponent in addition to any module
 * contributed to the activity scope.
 */
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        GuaranteedApprovalComponentViewModelModule::class,
        SDUIViewModelFactoryModule::class
    ]
)

@ActivityScope
interface GuaranteedApprovalCardComponentComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragmentActivity: DependencyProvider,
            @BindsInstance viewModelStoreOwner: DependencyProvider
        ): GuaranteedApprovalCardComponentComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun guaranteedApprovalCardComponentComponentFactory(): Factory
    }

    fun viewModelFactory(): SDUIViewModelFactory

    companion object

}
