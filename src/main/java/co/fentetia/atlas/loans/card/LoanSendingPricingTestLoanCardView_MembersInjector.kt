/*
 * Static helpers that assign the injected view model factory and effect handler onto a
 * LoanSendingPricingTestLoanCardView.
 */
package co.fentetia.atlas.loans.card

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandlerImpl
import ms.b_2

internal abstract class LoanSendingPricingTestLoanCardView_MembersInjector : b_2<LoanSendingPricingTestLoanCardView> {
  companion object {
    @JvmStatic
    fun injectFactory(
      instance: LoanSendingPricingTestLoanCardView,
      factory: ViewModelProvider.Factory,
    ) {
      instance.factory = factory
    }

    /**
     * Takes the concrete LoanCardUiEffectHandlerImpl and stores it in the field typed by the
     * handler interface.
     */
    @JvmStatic
    fun injectUiEffectHandler(instance: LoanSendingPricingTestLoanCardView,
        uiEffectHandler: LoanCardUiEffectHandlerImpl) {
      instance.uiEffectHandler = uiEffectHandler
    }
  }
}
