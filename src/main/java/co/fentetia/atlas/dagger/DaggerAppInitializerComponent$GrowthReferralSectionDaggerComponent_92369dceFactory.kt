/*
 * Assembles the component for the referral-section widget. Its create takes a fragment manager, a
 * lifecycle owner and a saved-state registry owner, then builds a new component. It wires two
 * use-case factories from the app-level component into the referral-section view-model factory.
 * That factory is the only entry in the map behind the SDUI view-model factory set on the
 * component, so the map holds no other view-model class.
 */
package co.fentetia.atlas.dagger

import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * A factory to create instances of [GrowthReferralSectionDaggerComponent]
 */
internal class `DaggerAppInitializerComponent$GrowthReferralSectionDaggerComponent_92369dceFactory`(
    @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : GrowthReferralSectionDaggerComponent.Factory {

    override fun create(
        fragmentManager: FragmentManager,
        dependencies: LifecycleOwner,
        fallbacks: SavedStateRegistryOwner
    ): GrowthReferralSectionDaggerComponent {
        val impl = `DaggerAppInitializerComponent$GrowthReferralSectionDaggerComponent_92369dceImpl`()
        // Must precede the view-model factory below, which reads this field from the component
        // rather than from a local.
        impl.getGenericComponentDataUseCaseFactoryProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
        val handleAnalyticsActionUseCaseImplProvider
            = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
        impl.growthReferralSectionViewModelFactoryProvider =
            GrowthReferralSectionViewModelImpl_Factory(
                impl.getGenericComponentDataUseCaseFactoryProvider,
                handleAnalyticsActionUseCaseImplProvider
            )
        // Maps the view model class to the factory that provides it
        val providerMap = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
        Preconditions.checkNotNull(impl.growthReferralSectionViewModelFactoryProvider, "provider")
        // The key is the referral-section view-model class, and the capacity of 1 matches the
        // single put, so the map ends up with exactly one entry.
        providerMap.put(
            GrowthReferralSectionViewModel::class.java,
            impl.growthReferralSectionViewModelFactoryProvider
        )
        // Set last, after the map is complete, because getViewModelFactory on the returned
        // component depends on this lateinit field.
        impl.viewModelFactoryProvider = ScopedProvider.of(
            TalaSDUIViewModelFactory_Factory.create(ProviderMap(providerMap))
        )
        return impl
    }
}
