/*
 * Declares an activity-scoped subcomponent of AppScope whose only exposed product is the banner's
 * SDUI view model factory, assembled from the banner, SDUI view model factory and actionable error
 * navigation modules. ParentBindings places its Factory on the app graph, where the component
 * class looks it up.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import androidx.appcompat.app.AppCompatActivity

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [RecoveryOffersBannerModule::class, SDUIViewModelFactoryModule::class, ActionableErrorNavigationModule::class],
)
interface RecoveryOffersBannerDaggerComponent {

    fun createViewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    fun interface Factory {
        /**
         * Both activity parameters have the same type, so callers must pass them in order:
         * lifecycle owner first, then saved state registry owner.
         */
        fun create(
            fragmentManager: FragmentManager,
            lifecycleOwner: AppCompatActivity,
            saveStateRegistryOwner: AppCompatActivity
        ): RecoveryOffersBannerDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val recoveryOffersBannerDaggerComponentFactory: Factory
    }

    companion object
}
