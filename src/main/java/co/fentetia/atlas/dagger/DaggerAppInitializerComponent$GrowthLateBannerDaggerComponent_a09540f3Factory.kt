/*
 * Assembles the component for the late-banner widget in the same order as the headline factory.
 * Each create call builds a new component and sets its data use-case factory from the app-level
 * repository provider. It then builds an analytics use-case factory from the app-level tracker
 * provider and passes both to the late-banner view-model factory. The result is wrapped into the
 * SDUI view-model factory that createViewModelFactory later returns.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * A factory to create instances of [GrowthLateBannerDaggerComponent]
 */
internal class `DaggerAppInitializerComponent$GrowthLateBannerDaggerComponent_a09540f3Factory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : GrowthLateBannerDaggerComponent.Factory {

    override fun create(
        fragmentManager: FragmentManager,
        dependencies: DependencyProvider,
        fallbacks: DependencyProvider
    ): GrowthLateBannerDaggerComponent {
        val impl = `DaggerAppInitializerComponent$GrowthLateBannerDaggerComponent_a09540f3Impl`()
        impl.getGenericComponentDataUseCaseFactoryProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
        // Local only, because the view-model factory is its sole user, so the component keeps no
        // field for it.
        val handleAnalyticsActionUseCaseImplProvider
            = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
        // Reads the data use-case factory back from the component, so the assignment above must
        // come first or the lateinit access throws.
        impl.growthLateBannerViewModelFactoryProvider =
            GrowthLateBannerViewModelImpl_Factory(
                impl.getGenericComponentDataUseCaseFactoryProvider,
                handleAnalyticsActionUseCaseImplProvider
            )
        // Maps the view model class to the factory that provides it
        val providerMap = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
        Preconditions.checkNotNull(impl.growthLateBannerViewModelFactoryProvider, "provider")
        // Keyed by GrowthLateBannerViewModel rather than by an Impl class as in the headline and
        // separator factories, so lookups must use this exact class.
        providerMap.put(
            GrowthLateBannerViewModel::class.java,
            impl.growthLateBannerViewModelFactoryProvider
        )
        // A new wrapper is made on each create call, so each component instance has its own
        // ScopedProvider around its own view-model factory.
        impl.viewModelFactoryProvider = ScopedProvider.of(
            TalaSDUIViewModelFactory_Factory.create(ProviderMap(providerMap))
        )
        return impl
    }
}
