/*
 * Assigns the two injected lateinit fields of MoneyReadyToPickUpCardView. injectUiEffectHandler
 * takes the concrete LoanCardUiEffectHandlerImpl and stores it in a field typed as the
 * LoanCardUiEffectHandler interface.
 */
package co.fentetia.atlas.loans.card.otc

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.loans.card.base.LoanCardUiEffectHandlerImpl

import dagger.MembersInjector

public abstract class MoneyReadyToPickUpCardView_MembersInjector : MembersInjector<MoneyReadyToPickUpCardView> {
    public companion object {
        @JvmStatic
        public fun injectFactory(instance: MoneyReadyToPickUpCardView, factory: ViewModelProvider.Factory): Unit {
            instance.factory = factory
        }

        @JvmStatic
        public fun injectUiEffectHandler(instance: MoneyReadyToPickUpCardView, uiEffectHandler: LoanCardUiEffectHandlerImpl):
                Unit {
            instance.uiEffectHandler = uiEffectHandler
        }
    }
}
