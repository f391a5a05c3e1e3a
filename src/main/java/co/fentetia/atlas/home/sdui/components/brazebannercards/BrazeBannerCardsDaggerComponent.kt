/*
 * Declares the activity-scoped Dagger subgraph that supplies the banner component's view model
 * factory. Anvil attaches it under the AppScope graph. ParentBindings exposes its Factory there,
 * so BrazeBannerCardsComponent can fetch the factory through findBindings, call create with the
 * activity objects, and then call viewModelFactory.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * These three modules, including the view model binding, are installed only in this subgraph, so
 * their bindings are visible here and not in the app graph.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        SDUIViewModelFactoryModule::class,
        BrazeBannerCardsComponentViewModelModule::class,
    ],
    parentScope = AppScope::class,
)
interface BrazeBannerCardsDaggerComponent {
    fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance parent: AppCompatActivity,
        ): BrazeBannerCardsDaggerComponent
    }

    /**
     * Merged into the app-scope graph, so findBindings on the activity can return the subgraph
     * factory.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        val brazeBannerCardsDaggerComponentFactory: Factory
    }

    companion object
}
