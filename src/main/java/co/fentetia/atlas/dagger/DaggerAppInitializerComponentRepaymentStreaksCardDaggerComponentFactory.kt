/*
 * Assembles a RepaymentStreaksCardDaggerComponentImpl by filling its lateinit fields in dependency
 * order. Providers from the parent component feed two use case factories, and those feed the
 * card's view model factory. That factory is registered by view model class in a one-entry map
 * that backs the SDUI view model factory. Each create call builds a fresh impl with its own map
 * and providers.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardComponentViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap as MapProviderFactory
import ns.ScopedProvider
import util.DaoFactory as MapBuilder
import support.Preconditions

internal class DaggerAppInitializerComponentRepaymentStreaksCardDaggerComponentFactory(
  val appInitializerComponentImpl: DaggerAppInitializerComponentImpl,
) : RepaymentStreaksCardDaggerComponent.Factory {
  override fun create(
    android: PackageManager,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    currentFragment: DependencyProvider,
    currentView: DependencyProvider,
  ): RepaymentStreaksCardDaggerComponent {
    val impl = DaggerAppInitializerComponentRepaymentStreaksCardDaggerComponentImpl()
    // Stored on impl first because the view model factory below reads it back from impl.
    impl.getGenericComponentDataUseCaseProvider =
      GetGenericComponentDataUseCaseImpl_Factory.create(
        appInitializerComponentImpl.sduiRepoProvider,
      )
    // Kept local because only the view model factory needs it, so the impl gets no field for it.
    val handleAnalyticsActionUseCaseImplProvider =
      HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactoryProvider)
    impl.repaymentStreaksCardComponentViewModelProvider =
      RepaymentStreaksCardComponentViewModelImpl_Factory(impl.getGenericComponentDataUseCaseProvider, handleAnalyticsActionUseCaseImplProvider)

    // Capacity 1 matches the single entry put below, keyed by the class the SDUI factory is asked
    // to create.
    val mapBuilder: LinkedHashMap<Any, Any> = MapBuilder.newLinkedHashMap(1)
    Preconditions.checkNotNull(impl.repaymentStreaksCardComponentViewModelProvider, "provider")
    mapBuilder.put(
      RepaymentStreaksCardComponentViewModel::class.java,
      impl.repaymentStreaksCardComponentViewModelProvider,
    )
    impl.viewModelFactoryProvider =
      ScopedProvider.create(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(mapBuilder)))
    // All three lateinit fields are set by this point, so calling viewModelFactory() on the
    // returned impl does not hit an unassigned property.
    return impl
  }
}
