/*
 * Assigns a ViewModelProvider.Factory and a LoanCardUiEffectHandlerImpl onto an
 * ApprovedPricingTestLoanCardView through two static helpers, each writing one field of the given
 * instance without checks.
 */
package co.fentetia.atlas.loans.card

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandlerImpl
import ms.b_2

abstract class ApprovedPricingTestLoanCardView_MembersInjector : b_2<ApprovedPricingTestLoanCardView> {
  companion object {
    @JvmStatic
    fun injectFactory(instance: ApprovedPricingTestLoanCardView, factory: ViewModelProvider.Factory) {
      instance.factory = factory
    }

    @JvmStatic
    fun injectUiEffectHandler(instance: ApprovedPricingTestLoanCardView,
        uiEffectHandler: LoanCardUiEffectHandlerImpl) {
      instance.uiEffectHandler = uiEffectHandler
    }
  }
}
