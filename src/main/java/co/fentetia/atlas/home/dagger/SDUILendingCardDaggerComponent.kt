/*
 * Declares an activity-scoped subcomponent for the SDUI lending card, which Anvil places under the
 * app scope with the error navigation, lending view-model and SDUI view-model factory modules. It
 * has no inject methods. Instead it offers four getters for the main product card factory, the
 * upgrade-required navigator, the error navigator and the view-model factory. Callers reach its
 * Factory through ParentBindings and call create with a fragment manager and two
 * DependencyProviders.
 */
package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.presentation.MainProductCardFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dependency.DependencyProvider

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules =
        [
            ActionableErrorNavigationModule::class,
            LendingCardComponentViewModelModule::class,
            SDUIViewModelFactoryModule::class,
        ]
)
interface SDUILendingCardDaggerComponent {

    fun provideMainProductCardFactory(): MainProductCardFactoryImpl

    fun provideUpgradeRequiredNavigator(): LpsUpgradeRequiredNavigatorImpl

    fun provideActionableErrorNavigator(): ActionableErrorNavigator

    fun provideViewModelFactory(): SDUIViewModelFactory

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * sharedDependencies and viewModelDependencies have the same type, so a call that swaps
         * them still compiles.
         */
        fun create(
            fragmentManager: FragmentManager,
            sharedDependencies: DependencyProvider,
            viewModelDependencies: DependencyProvider,
        ): SDUILendingCardDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        // Exposes the subcomponent factory from the app component.
        fun sduiLendingCardDaggerComponentFactory(): Factory
    }
}
