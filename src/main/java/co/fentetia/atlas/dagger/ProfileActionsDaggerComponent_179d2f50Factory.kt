/*
 * Creates a ProfileActionsDaggerComponent by building its providers in dependency order and
 * storing them on a new ProfileActionsDaggerComponent_179d2f50Impl. Two use case factories draw on
 * providers from the app-level component and feed the profile actions view model factory. That
 * factory is then put into a one-entry map under the ProfileActionsViewModel class, and the map
 * backs a ScopedProvider-wrapped SDUI view model factory that the Impl later reads.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsDaggerComponent
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsViewModel
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import dependencies.DependencyProvider

import util.DaoFactory as DaggerFactory
import support.Preconditions

import inject.ProviderMap as MapProvider
import ns.ScopedProvider

internal class ProfileActionsDaggerComponent_179d2f50Factory(
  val appInitializerComponentImpl: AppInitializerComponentImpl,
) : ProfileActionsDaggerComponent.Factory {
  override fun create(
    fragmentManager: FragmentManager,
    dependencies: DependencyProvider,
    factories: DependencyProvider,
  ): ProfileActionsDaggerComponent {
    // Starts with every lateinit field unset. The steps below fill them in order, so each provider
    // exists before the next one that takes it.
    val impl = ProfileActionsDaggerComponent_179d2f50Impl()
    impl.getGenericComponentDataUseCaseImplProvider =
        GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponentImpl.sduiRepoProvider)
    // Kept in a local rather than on impl. After create returns, it is reachable only through the
    // view model factory it is passed into.
    val handleAnalyticsActionUseCaseImplProvider =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactoryProvider)
    impl.profileActionsViewModelImplProvider =
        ProfileActionsViewModelImpl_Factory(impl.getGenericComponentDataUseCaseImplProvider,
            handleAnalyticsActionUseCaseImplProvider)
    // View model class to provider map backing the SDUI view model factory
    val map = DaggerFactory.newLinkedHashMap<Class<*>, Any>(1)
    val profileActionsViewModelImplProvider = impl.profileActionsViewModelImplProvider
    Preconditions.checkNotNull(profileActionsViewModelImplProvider, "provider")
    // The key is the ProfileActionsViewModel interface class, while the value is the provider for
    // the Impl. The map is sized for this single entry.
    map.put(ProfileActionsViewModel::class.java, profileActionsViewModelImplProvider)
    // Built only after the map holds its entry, so the SDUI factory is created with the
    // ProfileActionsViewModel entry already present.
    impl.viewModelFactoryProvider =
        ScopedProvider.wrap(TalaSDUIViewModelFactory_Factory.create(MapProvider(map)))
    return impl
  }
}
