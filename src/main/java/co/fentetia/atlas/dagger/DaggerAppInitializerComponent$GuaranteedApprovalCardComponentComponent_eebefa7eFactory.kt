/*
 * Assembles the component for the guaranteed-approval card. Unlike the growth widget factories, it
 * builds a third use-case factory, ShouldComponentUseSDUIImpl, and it keeps the analytics use-case
 * factory on the component instead of in a local. All three use-case factories draw on providers
 * of the app-level component. The card's view-model factory is built from them and is the only
 * entry in the map behind the SDUI view-model factory.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent
import co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation.GuaranteedApprovalCardComponentViewModel
import co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation.GuaranteedApprovalCardComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import dependency.DependencyProvider
import inject.ProviderMap
import inject.ScopedProvider
import util.DaoFactory
import util.Preconditions

/**
 * A factory to create instances of [co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent]
 */
internal class `DaggerAppInitializerComponent$GuaranteedApprovalCardComponentComponent_eebefa7eFactory`(@JvmField val
    appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) :
    GuaranteedApprovalCardComponentComponent.Factory {
  override fun create(
    fragmentManager: FragmentManager,
    dependencies: DependencyProvider,
    fallbacks: DependencyProvider
  ): GuaranteedApprovalCardComponentComponent{
      val impl = `DaggerAppInitializerComponent$GuaranteedApprovalCardComponentComponent_eebefa7eImpl`()
      impl.getGenericComponentDataUseCaseFactoryProvider =
          GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponentImpl.sduiRepoProvider)
      // Stored on the component, unlike in the growth factories, and it must be set before the
      // view-model factory reads it back.
      impl.handleAnalyticsActionUseCaseFactoryProvider =
          HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactoryProvider)
      // Shares sduiRepoProvider with the data use-case factory above, so both use cases draw on
      // the same app-level repository provider.
      val shouldComponentUseSDUIProvider =
          ShouldComponentUseSDUIImpl_Factory.create(appInitializerComponentImpl.sduiRepoProvider)
      // Takes three providers in this order: the data use case, the analytics use case, then the
      // SDUI check.
      impl.guaranteedApprovalCardViewModelFactoryProvider =
          GuaranteedApprovalCardComponentViewModelImpl_Factory(
              impl.getGenericComponentDataUseCaseFactoryProvider,
              impl.handleAnalyticsActionUseCaseFactoryProvider,
              shouldComponentUseSDUIProvider
          )
      // Maps the view model class to the factory that provides it
      val providerMap = DaoFactory.newLinkedHashMap<Class<*>, Any>(1)
      Preconditions.checkNotNull(impl.guaranteedApprovalCardViewModelFactoryProvider, "provider")
      providerMap.put(GuaranteedApprovalCardComponentViewModel::class.java,
          impl.guaranteedApprovalCardViewModelFactoryProvider)
      // Set last so that the returned component's viewModelFactory can read it.
      impl.viewModelFactoryProvider = ScopedProvider.of(
          TalaSDUIViewModelFactory_Factory.create(ProviderMap(providerMap))
      )
      return impl
  }
}
