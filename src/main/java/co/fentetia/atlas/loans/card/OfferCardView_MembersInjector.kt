/*
 * Static setters that assign the injected factory and effect handler to an OfferCardView's
 * lateinit fields; the handler is given as the LoanCardUiEffectHandlerImpl type.
 */
package co.fentetia.atlas.loans.card

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandlerImpl
import dagger.MembersInjector

public abstract class OfferCardView_MembersInjector : MembersInjector<OfferCardView> {
  public companion object {
    @JvmStatic
    public fun injectFactory(instance: OfferCardView, factory: ViewModelProvider.Factory) {
      instance.factory = factory
    }

    @JvmStatic
    public fun injectUiEffectHandler(instance: OfferCardView, uiEffectHandler: LoanCardUiEffectHandlerImpl) {
      instance.uiEffectHandler = uiEffectHandler
    }
  }
}
