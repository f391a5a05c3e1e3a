/*
 * Declares an activity-scoped subcomponent under the app scope whose only product is an
 * SDUIViewModelFactory, wired from the error-navigation, banner and view-model-factory modules.
 * Its factory takes a fragment manager and two activities. ParentBindings places that factory in
 * the app scope, so GrowthLateBannerComponent can fetch it from an activity and create one
 * subcomponent per activity.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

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
    modules = [ActionableErrorNavigationModule::class, GrowthLateBannerModule::class, SDUIViewModelFactoryModule::class]
)
interface GrowthLateBannerDaggerComponent {

    fun createViewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * GrowthLateBannerComponent passes the same activity for both activity and hostActivity.
         */
        fun create(
            fragmentManager: FragmentManager,
            activity: AppCompatActivity,
            hostActivity: AppCompatActivity
        ): GrowthLateBannerDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val growthLateBannerDaggerComponentFactory: Factory
    }
}
