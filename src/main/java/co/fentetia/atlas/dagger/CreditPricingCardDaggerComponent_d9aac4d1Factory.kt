/*
 * Builds a credit-pricing-card component from the app-level component by chaining factories. A
 * data use-case factory made from sduiRepoProvider and an analytics one made from
 * brazeUserTrackerFactory feed the view-model factory, which is then registered in a one-entry
 * class map. That map ends up behind the Impl's viewModelProvider, and each create call builds a
 * fresh Impl and chain.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardComponentViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import dependencies.DependencyProvider

import util.DaoFactory as CollectionFactory
import checks.NullChecks

import inject.ProviderMap as MapProviderFactory
import ns.ScopedProvider

internal class `DaggerAppInitializerComponent$CreditPricingCardDaggerComponent_d9aac4d1Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : CreditPricingCardDaggerComponent.Factory {
    override fun create(
        packageManager: PackageManager,
        fragmentOwner: FragmentManager,
        lifecycle: Lifecycle,
        dependencyProvider: DependencyProvider,
        otherDependencyProvider: DependencyProvider
    ): CreditPricingCardDaggerComponent {
        // The Impl takes no constructor arguments, so every lateinit field must be set below
        // before it is returned.
        val impl = `DaggerAppInitializerComponent$CreditPricingCardDaggerComponent_d9aac4d1Impl`()
        impl.getGenericComponentDataUseCase = GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
        val handleAnalyticsActionUseCase = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactory)
        // Must run after the use-case field is assigned above, since it reads that field back; in
        // the reverse order it throws UninitializedPropertyAccessException.
        impl.creditPricingCardViewModelFactory = CreditPricingCardComponentViewModelImpl_Factory(impl.getGenericComponentDataUseCase, handleAnalyticsActionUseCase)
        // Maps each view-model class to the factory that creates it
        val map: LinkedHashMap<Any, Any> = CollectionFactory.newLinkedHashMap(1)
        val creditPricingCardViewModelFactory = impl.creditPricingCardViewModelFactory
        NullChecks.checkNotNull(creditPricingCardViewModelFactory, "provider")
        // The key is the interface class and the value is the Impl's factory, so lookups by
        // CreditPricingCardComponentViewModel find this entry.
        map.put(CreditPricingCardComponentViewModel::class.java, creditPricingCardViewModelFactory)
        // This provider is what the Impl's viewModelFactory() later calls get() on and casts.
        impl.viewModelProvider = ScopedProvider.provider(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(map)))
        return impl
    }
}
