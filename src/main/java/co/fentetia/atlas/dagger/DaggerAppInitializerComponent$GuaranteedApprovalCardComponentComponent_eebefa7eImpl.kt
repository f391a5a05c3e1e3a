/*
 * Holds the guaranteed-approval card's providers and returns the SDUI view-model factory from the
 * stored provider. It has one more field than the growth components, because the analytics
 * use-case factory is stored too.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent
import co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation.GuaranteedApprovalCardComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import inject.Provider

internal class `DaggerAppInitializerComponent$GuaranteedApprovalCardComponentComponent_eebefa7eImpl` :
    GuaranteedApprovalCardComponentComponent {
  lateinit var viewModelFactoryProvider: Provider<*>

  lateinit var getGenericComponentDataUseCaseFactoryProvider:
      GetGenericComponentDataUseCaseImpl_Factory

  /**
   * Set by create before the card's view-model factory is built from it.
   */
  lateinit var handleAnalyticsActionUseCaseFactoryProvider: HandleAnalyticsActionUseCaseImpl_Factory

  lateinit var guaranteedApprovalCardViewModelFactoryProvider:
          GuaranteedApprovalCardComponentViewModelImpl_Factory

  /**
   * An expression body with a cast, so the return type is inferred as SDUIViewModelFactory, and a
   * value of another type throws ClassCastException.
   */
  override fun viewModelFactory() =
      viewModelFactoryProvider.get() as SDUIViewModelFactory
}
