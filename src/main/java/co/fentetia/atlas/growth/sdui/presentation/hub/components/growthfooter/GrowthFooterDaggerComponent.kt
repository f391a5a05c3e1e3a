/*
 * Declares the activity-scoped subcomponent that produces the SDUI view-model factory for the
 * growth footer. It draws on the error navigation, growth footer and SDUI view-model factory
 * modules. The app-scope graph exposes its Factory through ParentBindings. GrowthFooterComponent
 * fetches those bindings, calls create and then viewModelFactory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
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
        ActionableErrorNavigationModule::class,
        GrowthFooterModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
interface GrowthFooterDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The two activity parameters are separate bindings; GrowthFooterComponent passes the same
         * activity to both.
         */
        fun create(
            fragmentManager: FragmentManager,
            dependencyProvider: AppCompatActivity,
            parentDependencyProvider: AppCompatActivity,
        ): GrowthFooterDaggerComponent
    }

    /**
     * Contributed to AppScope so findBindings on an activity can reach the subcomponent factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val growthFooterDaggerComponentFactory: Factory
    }

    companion object
}
