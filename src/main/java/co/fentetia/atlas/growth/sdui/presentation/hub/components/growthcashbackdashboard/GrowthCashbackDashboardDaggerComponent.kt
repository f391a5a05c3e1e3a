/*
 * Declares the activity-scoped Dagger subcomponent that supplies the dashboard's view model
 * factory, and exposes that subcomponent's factory to the app-wide graph so an activity can look
 * it up. The dashboard component fetches ParentBindings from the activity, calls create with the
 * fragment manager and the activity, and then reads viewModelFactory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        GrowthCashbackDashboardModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
public interface GrowthCashbackDashboardDaggerComponent {

    /**
     * Resolved from this subcomponent's graph, which contains the three listed modules and
     * whatever the AppScope parent provides.
     */
    public val viewModelFactory: SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    public interface Factory {
        public fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance activityContext: AppCompatActivity,
        ): GrowthCashbackDashboardDaggerComponent
    }

    /**
     * Merged into the AppScope graph, which is what lets findBindings on an activity return this
     * factory.
     */
    @ContributesTo(scope = AppScope::class)
    public interface ParentBindings {
        public fun growthCashbackDashboardDaggerComponentFactory(): Factory
    }

    public companion object

}
