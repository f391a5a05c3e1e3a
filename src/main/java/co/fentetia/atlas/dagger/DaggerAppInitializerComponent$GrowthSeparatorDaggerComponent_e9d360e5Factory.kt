/*
 * Assembles the component for the separator widget in the same order as the headline factory. The
 * data use-case factory goes onto the component, the analytics use-case factory stays a local, and
 * the separator view-model factory is built from both. That view-model factory goes into a
 * one-entry map keyed by GrowthSeparatorViewModelImpl. The map becomes the SDUI view-model factory
 * that the component holds and serves through viewModelFactory.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorViewModelImpl
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * A factory to create instances of [GrowthSeparatorDaggerComponent]
 */
internal class `DaggerAppInitializerComponent$GrowthSeparatorDaggerComponent_e9d360e5Factory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : GrowthSeparatorDaggerComponent.Factory {

    override fun create(
        fragmentManager: FragmentManager,
        dependencies: DependencyProvider,
        fallbacks: DependencyProvider
    ): GrowthSeparatorDaggerComponent {
        val impl = `DaggerAppInitializerComponent$GrowthSeparatorDaggerComponent_e9d360e5Impl`()
        // Uses the app component's sduiRepoProvider, and must be set before the view-model factory
        // reads it back from the component.
        impl.getGenericComponentDataUseCaseFactoryProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
        val handleAnalyticsActionUseCaseImplProvider
            = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
        impl.growthSeparatorViewModelFactoryProvider =
            GrowthSeparatorViewModelImpl_Factory(
                impl.getGenericComponentDataUseCaseFactoryProvider,
                handleAnalyticsActionUseCaseImplProvider
            )
        // Maps the view model class to the factory that provides it
        val providerMap = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
        Preconditions.checkNotNull(impl.growthSeparatorViewModelFactoryProvider, "provider")
        // Keyed by the Impl class, as in the headline factory, so a request by an interface type
        // would not match this key.
        providerMap.put(
            GrowthSeparatorViewModelImpl::class.java,
            impl.growthSeparatorViewModelFactoryProvider
        )
        // Wraps the finished map, and setting this field last keeps the component from being
        // returned with its getter unable to work.
        impl.viewModelFactoryProvider = ScopedProvider.of(
            TalaSDUIViewModelFactory_Factory.create(ProviderMap(providerMap))
        )
        return impl
    }
}
