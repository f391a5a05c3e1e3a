/*
 * Dagger factory that builds a WalletTabFragment from three providers. get() reads one value from
 * each provider and hands them to the fragment constructor. create() is the static entry that
 * wraps given providers into a factory instance.
 */
package co.fentetia.atlas.home.wallettab.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class WalletTabFragment_Factory(
    private val componentFactoryProvider: Provider<ComponentFactory>,
    private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
    private val viewModelProviderFactoryProvider: Provider<ViewModelProvider.Factory>,
) : Factory<WalletTabFragment> {
    override fun get(): WalletTabFragment {
        // Arguments are positional, so their order must match the WalletTabFragment constructor:
        // component factory, error navigator, then view model factory. Every get() call constructs
        // a new fragment.
        return WalletTabFragment(
            componentFactoryProvider.get(),
            errorNavigatorProvider.get(),
            viewModelProviderFactoryProvider.get(),
        )
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method to Java callers. The component factory
         * argument is typed as ComponentFactory_Factory but is stored where a
         * Provider<ComponentFactory> is expected.
         */
        @JvmStatic
        fun create(
            componentFactoryProvider: ComponentFactory_Factory,
            errorNavigatorProvider: Provider<ActionableErrorNavigator>,
            viewModelProviderFactoryProvider: Provider<ViewModelProvider.Factory>,
        ): WalletTabFragment_Factory = WalletTabFragment_Factory(
            componentFactoryProvider = componentFactoryProvider,
            errorNavigatorProvider = errorNavigatorProvider,
            viewModelProviderFactoryProvider = viewModelProviderFactoryProvider,
        )
    }
}
