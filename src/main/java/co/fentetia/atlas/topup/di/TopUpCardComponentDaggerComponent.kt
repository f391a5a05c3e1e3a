/*
 * Dagger subcomponent, contributed by Anvil under AppScope, that hands out an SDUIViewModelFactory
 * for the top-up card. Callers reach its Factory through ParentBindings on the app component and
 * pass in a fragment manager and two dependency providers.
 */
package co.fentetia.atlas.topup.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dependency.DependencyProvider
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        TopUpCardComponentViewModelModule::class,
        SDUIViewModelFactoryModule::class,
    ],
)
public interface TopUpCardComponentDaggerComponent {

    public fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    public interface Factory {

        public fun create(
            @BindsInstance sduiFragmentManager: FragmentManager,
            @BindsInstance dependencies: DependencyProvider,
            @BindsInstance @Named("parentDependencies") parentDependencies: DependencyProvider,
        ): TopUpCardComponentDaggerComponent
    }

    /**
     * Anvil merges this into the AppScope component, which is how that component exposes the
     * Factory.
     */
    @ContributesTo(AppScope::class)
    public interface ParentBindings {
        public fun topUpCardComponentFactory(): Factory
    }

    public companion object
}
