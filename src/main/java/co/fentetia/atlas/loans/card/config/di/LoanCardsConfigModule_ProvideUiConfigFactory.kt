/*
 * Supplies the UI half of the loan-card config by asking the loans-level provider for the full
 * LoanCardsConfig and returning its uiConfig.
 */
package co.fentetia.atlas.loans.card.config.di

import co.fentetia.atlas.loans.card.config.LoanCardsConfig
import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCardsConfigFactory
import util.Preconditions
import inject.Factory

class LoanCardsConfigModule_ProvideUiConfigFactory(
  private val loansCardsConfigProvider: LoansConfigModule_ProvideLoansCardsConfigFactory
) : Factory<LoanCardsUiConfig> {

  override fun get(): LoanCardsUiConfig {
    // Each get call fetches the config again from the provider, because this factory caches
    // nothing itself.
    val config: LoanCardsConfig = loansCardsConfigProvider.get()
    val instance = config.uiConfig
    // The instance is passed through the non-null precondition before it is returned, as the
    // message states.
    Preconditions.checkNotNullFromProvides(instance, "Cannot return null from a non-@Nullable @Provides method")
    return instance
  }

  companion object
}
