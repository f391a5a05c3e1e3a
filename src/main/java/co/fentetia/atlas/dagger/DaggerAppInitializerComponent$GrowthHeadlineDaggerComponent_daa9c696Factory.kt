/*
 * Assembles the component for the headline widget. Each create call makes a new component object
 * and fills its providers in dependency order. A data use-case factory and an analytics use-case
 * factory, both built from providers on the app-level component, feed the headline view-model
 * factory. That factory is registered under its view-model class in a one-entry map, and the map
 * backs the SDUI view-model factory that the component later hands out.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModelImpl
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * A factory to create instances of [GrowthHeadlineDaggerComponent]
 */
internal class `DaggerAppInitializerComponent$GrowthHeadlineDaggerComponent_daa9c696Factory`(
  @JvmField val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : GrowthHeadlineDaggerComponent.Factory {
  override fun create(
    packageManager: PackageManager,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    dependencies: DependencyProvider,
    fallbacks: DependencyProvider
  ): GrowthHeadlineDaggerComponent {
    val impl = `DaggerAppInitializerComponent$GrowthHeadlineDaggerComponent_daa9c696Impl`()
    // Set on the component before the view-model factory is built, because that constructor call
    // reads this lateinit field back from the component.
    impl.getGenericComponentDataUseCaseFactoryProvider =
        GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)
    // Kept as a local because the view-model factory is its only user, so the component keeps no
    // field for it.
    val handleAnalyticsActionUseCaseImplProvider
      = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
    impl.growthHeadlineViewModelFactoryProvider =
        GrowthHeadlineViewModelImpl_Factory(
            impl.getGenericComponentDataUseCaseFactoryProvider,
            handleAnalyticsActionUseCaseImplProvider
        )
    // Maps the view model class to the factory that provides it
    val providerMap = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
    Preconditions.checkNotNull(impl.growthHeadlineViewModelFactoryProvider, "provider")
    // Keyed by the Impl class itself, so a map lookup by any other class, such as an interface it
    // implements, will not find this entry.
    providerMap.put(GrowthHeadlineViewModelImpl::class.java, impl.growthHeadlineViewModelFactoryProvider)
    // Assigned last, because the component's getViewModelFactory reads this lateinit field and
    // would throw if the component were returned without it.
    impl.viewModelFactoryProvider = ScopedProvider.of(
        TalaSDUIViewModelFactory_Factory.create(ProviderMap(providerMap))
    )
    return impl
  }
}
