/*
 * Wires the recommended offer banner component from app-level dependencies: a data use case and an
 * analytics use case feed the banner view model factory, which is then registered in a one-entry
 * map under the view model's class and wrapped as the SDUI view model factory provider. The order
 * of assignments matters, because later steps read fields that earlier steps set on the component.
 * The fragmentManager and both dependency providers passed to create are never read.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.RecommendedOfferBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModel
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation.RecommendedOfferBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap as MapProviderFactory
import inject.ScopedProvider
import util.DaoFactory as MapBuilder
import util.Preconditions

/**
 * Every create call reads the same fields of the held appInitializerComponent, so each built
 * component receives those same app-level objects.
 */
internal class RecommendedOfferBannerDaggerComponent_826adb8aFactory(val appInitializerComponent: AppInitializerComponentImpl) : RecommendedOfferBannerDaggerComponent.Factory {

    override fun create(fragmentManager: FragmentManager, dependencyProvider: DependencyProvider, walletRefillDependencyProvider: DependencyProvider): RecommendedOfferBannerDaggerComponent {
        val component = RecommendedOfferBannerDaggerComponent_826adb8aImpl()
        component.getGenericComponentDataUseCase = GetGenericComponentDataUseCaseImpl_Factory.create(this@RecommendedOfferBannerDaggerComponent_826adb8aFactory.appInitializerComponent.sduiRepo)
        // Kept local rather than stored on the component, because only the view model factory
        // below uses it.
        val handleAnalyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory = HandleAnalyticsActionUseCaseImpl_Factory.create(this@RecommendedOfferBannerDaggerComponent_826adb8aFactory.appInitializerComponent.brazeUserTrackerFactory)
        // Reads getGenericComponentDataUseCase back from the component, so the assignment on the
        // line above it must come first.
        component.recommendedOfferBannerViewModelFactory = RecommendedOfferBannerViewModelImpl_Factory(component.getGenericComponentDataUseCase, handleAnalyticsActionUseCase, this@RecommendedOfferBannerDaggerComponent_826adb8aFactory.appInitializerComponent.shouldShowRecommendedOfferBannerUseCase, this@RecommendedOfferBannerDaggerComponent_826adb8aFactory.appInitializerComponent.dismissRecommendedOfferBannerUseCase)
        // Maps each view model class to the provider of its implementation
        val providerMap: LinkedHashMap<Any, Any> = MapBuilder.newLinkedHashMap(1)
        val recommendedOfferBannerViewModelFactory = component.recommendedOfferBannerViewModelFactory
        // Checks the value read back from the component field, which is the instance placed in the
        // map.
        Preconditions.checkNotNull(recommendedOfferBannerViewModelFactory, "provider")
        // The key is the interface class, not the Impl, so lookups must use
        // RecommendedOfferBannerViewModel::class.java.
        providerMap.put(RecommendedOfferBannerViewModel::class.java, recommendedOfferBannerViewModelFactory)
        // Set last, after the map is filled, so the component is returned only once all three
        // lateinit fields are assigned.
        component.viewModelFactoryProvider = ScopedProvider.create(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(providerMap)))
        return component
    }

}
