/*
 * Builds a new BrazeBannerCardsDaggerComponent on each create call and wires its view-model
 * factory. A BrazeBannerCardsViewModel factory is made from the app component's Braze user tracker
 * and registered in a one-entry map keyed by the view-model class. That map backs the provider the
 * component reads later.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsDaggerComponent
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsViewModel
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap as MapProvider
import di.ScopedProvider
import util.DaoFactory
import util.Preconditions

internal class DaggerAppInitializerComponentBrazeBannerCardsDaggerComponentFactory(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : BrazeBannerCardsDaggerComponent.Factory {

    override fun create(
        fragmentManager: FragmentManager,
        sharedComponent: DependencyProvider,
        componentDependencies: DependencyProvider
    ): BrazeBannerCardsDaggerComponent {
        return DaggerAppInitializerComponentBrazeBannerCardsDaggerComponentImpl().apply {
            // Must be assigned first, because the map step below reads this field. Reading it
            // before assignment would throw UninitializedPropertyAccessException.
            brazeBannerCardsViewModelFactory = BrazeBannerCardsViewModelImpl_Factory(
                HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactory)
            )

            // The initial capacity of 1 matches the single view model registered here. A lookup
            // for any other class finds no entry in this map.
            val mapOfClassOfAndProviderOfViewModel = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
            val viewModelFactory = brazeBannerCardsViewModelFactory
            Preconditions.checkNotNull(viewModelFactory, "provider")
            mapOfClassOfAndProviderOfViewModel.put(BrazeBannerCardsViewModel::class.java, viewModelFactory)
            // Set last, after the map is complete, so the returned component has both fields
            // initialized and its viewModelFactory() can read this provider.
            viewModelFactoryProvider = ScopedProvider.provider(
                TalaSDUIViewModelFactory_Factory.create(MapProvider(mapOfClassOfAndProviderOfViewModel))
            )
        }
    }
}
