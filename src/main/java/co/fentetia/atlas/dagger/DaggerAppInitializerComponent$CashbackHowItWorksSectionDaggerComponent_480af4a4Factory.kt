/*
 * Builds the component for the cashback how-it-works section. create takes two use-case factories
 * fed by providers held on the app component and wires them into a view-model factory. It stores
 * each piece on a new component object, then registers the view-model factory under the view
 * model's class in a one-entry map. That map is passed to a view-model factory provider wrapped by
 * ScopedProvider.of, and buildViewModelFactory reads that provider, so create must finish before
 * it is called.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import java.util.LinkedHashMap
import inject.ProviderMap as MapProviderFactory
import ns.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * Holds the app component whose sduiRepoProvider and brazeUserTrackerFactoryProvider feed every
 * component this factory creates.
 */
internal class `DaggerAppInitializerComponent$CashbackHowItWorksSectionDaggerComponent_480af4a4Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashbackHowItWorksSectionDaggerComponent.Factory {
  public override fun create(
    fragmentManager: FragmentManager,
    applicationComponent: DependencyProvider,
    hubComponent: DependencyProvider,
  ): CashbackHowItWorksSectionDaggerComponent {
    // Each call starts from a new component, so components created by separate calls share only
    // what comes from appComponentImpl.
    val javaImpl = `DaggerAppInitializerComponent$CashbackHowItWorksSectionDaggerComponent_480af4a4Impl`()
    val getGenericComponentDataUseCaseFactoryProvider =
        GetGenericComponentDataUseCaseImpl_Factory.create(appComponentImpl.sduiRepoProvider)
    javaImpl.getGenericComponentDataUseCaseFactoryProvider = getGenericComponentDataUseCaseFactoryProvider
    // The analytics use-case factory goes only into the view-model factory and is not stored on
    // the component.
    val handleAnalyticsActionUseCaseFactoryProvider =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appComponentImpl.brazeUserTrackerFactoryProvider)
    val factoryProvider = CashbackHowItWorksSectionViewModelImpl_Factory(
        getGenericComponentDataUseCaseFactoryProvider, handleAnalyticsActionUseCaseFactoryProvider)
    javaImpl.factoryProvider = factoryProvider
    // Single-entry map from the view model class to its provider
    val providerMap: LinkedHashMap<Any, Any> = DaoFactory.newLinkedHashMap(1)
    Preconditions.checkNotNull(factoryProvider, "provider")
    // The key is the Class object of the view model interface, so a lookup by
    // CashbackHowItWorksSectionViewModel::class.java finds factoryProvider; the map holds just
    // this entry, matching the capacity of 1 requested above.
    providerMap.put(CashbackHowItWorksSectionViewModel::class.java, factoryProvider)
    // This provider is the one that buildViewModelFactory reads, so it has to be set before the
    // component is returned.
    javaImpl.sduiViewModelFactoryProvider =
        ScopedProvider.of(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(providerMap)))
    return javaImpl
  }
}
