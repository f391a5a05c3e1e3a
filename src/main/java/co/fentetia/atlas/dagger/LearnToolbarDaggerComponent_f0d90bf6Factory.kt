/*
 * Builds a LearnToolbarDaggerComponent by filling the lateinit fields of a new
 * LearnToolbarDaggerComponent_f0d90bf6Impl. It chains the app component's SDUI repository provider
 * and tracker provider into two use-case factories. Those factories feed a LearnToolbarViewModel
 * factory, which is registered by class and wrapped as the component's view model factory
 * provider.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarViewModel
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import java.util.LinkedHashMap
import dependency.DependencyProvider
import util.DaoFactory as MapUtils
import util.Preconditions
import inject.ProviderMap as MapProvider
import ns.ScopedProvider

internal class LearnToolbarDaggerComponent_f0d90bf6Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LearnToolbarDaggerComponent.Factory {
  override fun create(
    activityResultHelper: FragmentManager,
    fragmentManager: DependencyProvider,
    navigator: DependencyProvider,
  ): LearnToolbarDaggerComponent {
    // The Impl starts with every field unset. Each assignment below must happen before anything
    // reads that field, or the lateinit access throws.
    val impl = LearnToolbarDaggerComponent_f0d90bf6Impl()
    impl.genericComponentDataUseCaseFactory =
        GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
    // The analytics use-case factory is kept only as a local value: the view model factory below
    // is its sole consumer, and the Impl has no field for it.
    val handleAnalyticsActionUseCaseFactory =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
    // Reads genericComponentDataUseCaseFactory back from the Impl, so that field must be assigned
    // first.
    impl.learnToolbarViewModelFactory = LearnToolbarViewModelImpl_Factory(
        impl.genericComponentDataUseCaseFactory, handleAnalyticsActionUseCaseFactory)
    // Registers the view model factory under its view model class.
    val map: LinkedHashMap<Class<*>, Any> = MapUtils.newLinkedHashMap(1)
    // The view model factory was assigned just above. If it were null, the check would fail with
    // the label "provider" before the map is built.
    Preconditions.checkNotNull(impl.learnToolbarViewModelFactory, "provider")
    map.put(LearnToolbarViewModel::class.java, impl.learnToolbarViewModelFactory)
    // The one-entry map is wrapped in MapProvider and then in ScopedProvider. The component's
    // viewModelFactory() later reads the result through this field.
    impl.viewModelFactoryProvider =
        ScopedProvider.of(TalaSDUIViewModelFactory_Factory.create(MapProvider(map)))
    return impl
  }
}
