/*
 * Holds the providers for the repayment streaks card and serves its SDUI view model factory. The
 * fields start unassigned and are filled by the component factory before the impl is returned.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class DaggerAppInitializerComponentRepaymentStreaksCardDaggerComponentImpl(
) : RepaymentStreaksCardDaggerComponent {
  lateinit var getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var repaymentStreaksCardComponentViewModelProvider: RepaymentStreaksCardComponentViewModelImpl_Factory

  lateinit var viewModelFactoryProvider: Provider2<*>

  /**
   * Throws UninitializedPropertyAccessException if called before viewModelFactoryProvider is set,
   * and ClassCastException if the provider yields another type.
   */
  override fun viewModelFactory(): SDUIViewModelFactory = viewModelFactoryProvider.get() as SDUIViewModelFactory
}
