/*
 * Holds the separator providers that its factory fills in, and serves the SDUI view-model factory
 * through viewModelFactory.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import inject.Provider

internal class `DaggerAppInitializerComponent$GrowthSeparatorDaggerComponent_e9d360e5Impl` : GrowthSeparatorDaggerComponent {

    lateinit var viewModelFactoryProvider: Provider<*>

    lateinit var getGenericComponentDataUseCaseFactoryProvider:
            GetGenericComponentDataUseCaseImpl_Factory

    /**
     * Assigned in create and passed straight into the one-entry map as its value.
     */
    lateinit var growthSeparatorViewModelFactoryProvider: GrowthSeparatorViewModelImpl_Factory

    override fun viewModelFactory(): SDUIViewModelFactory {
        // Fails with UninitializedPropertyAccessException if viewModelFactoryProvider was never
        // set, and with ClassCastException if its value is not an SDUIViewModelFactory.
        return viewModelFactoryProvider.get() as SDUIViewModelFactory
    }
}
