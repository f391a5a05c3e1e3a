/*
 * Holds the credit-pricing-card component's state, which the matching Factory's create fills field
 * by field before returning it; viewModelFactory() reads the stored provider.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory

import providers.Provider2

class `DaggerAppInitializerComponent$CreditPricingCardDaggerComponent_d9aac4d1Impl` : CreditPricingCardDaggerComponent {
  lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var creditPricingCardViewModelFactory: CreditPricingCardComponentViewModelImpl_Factory

  lateinit var viewModelProvider: Provider2<*>

  /**
   * Calls get() each time on the ScopedProvider set in create, then casts; any other result type
   * throws ClassCastException.
   */
  override fun viewModelFactory(): SDUIViewModelFactory = viewModelProvider.get() as SDUIViewModelFactory
}
