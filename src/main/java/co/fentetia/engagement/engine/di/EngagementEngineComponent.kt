/*
 * Defines the activity-scoped Dagger graph for the engagement screens, which Anvil attaches as a
 * subcomponent under the app scope together with the six listed modules. The app-scoped graph
 * exposes this subcomponent's Factory through ParentBindings. The companion create fetches those
 * bindings from an activity and builds a component seeded with that activity and its fragment
 * manager. A component must be built this way before any inject call can fill a screen's fields.
 */
package co.fentetia.engagement.engine.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.engagement.engine.di.module.EngagementActionableNavigatorModule
import co.fentetia.engagement.engine.di.module.EngagementEngineModule
import co.fentetia.engagement.engine.di.module.EngagementEngineNetworkModule
import co.fentetia.engagement.engine.di.module.EngagementUseCasesModule
import co.fentetia.engagement.engine.presentation.EngagementEducationActivity
import co.fentetia.engagement.engine.presentation.views.AboutRewardsActivity
import co.fentetia.engagement.engine.presentation.views.EngagementFragment
import co.fentetia.engagement.engine.presentation.views.RewardDetailsBottomSheet
import co.fentetia.engagement.engine.presentation.views.StatusBenefitsActivity
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import javax.inject.Named

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        EngagementActionableNavigatorModule::class,
        EngagementEngineModule::class,
        EngagementEngineNetworkModule::class,
        EngagementUseCasesModule::class,
    ]
)
@ActivityScope
interface EngagementEngineComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is bound twice, once as the plain AppCompatActivity and once under the
         * name lifecycleOwner, because Dagger treats these as two separate keys.
         */
        fun create(
            @BindsInstance context: AppCompatActivity,
            @BindsInstance @Named("lifecycleOwner") lifecycleOwner: AppCompatActivity,
            @BindsInstance supportFragmentManager: FragmentManager,
        ): EngagementEngineComponent
    }

    fun inject(engagementEducationActivity: EngagementEducationActivity)
    fun inject(statusBenefits: StatusBenefitsActivity)
    fun inject(rewardDetailsBottomSheet: RewardDetailsBottomSheet)
    fun inject(engagementFragment: EngagementFragment)

    fun inject(aboutRewardsActivity: AboutRewardsActivity)

    /**
     * This is contributed to the app scope so that the parent graph can hand out this
     * subcomponent's Factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun getFactory(): Factory
    }

    companion object {
        /**
         * The given activity fills all three factory slots, and its supportFragmentManager is read
         * at the moment this is called.
         */
        fun create(activity: AppCompatActivity): EngagementEngineComponent {
            val parentBindings: ParentBindings = activity.findBindings()

            return parentBindings.getFactory().create(
                activity,
                activity,
                activity.supportFragmentManager
            )
        }
    }
}
