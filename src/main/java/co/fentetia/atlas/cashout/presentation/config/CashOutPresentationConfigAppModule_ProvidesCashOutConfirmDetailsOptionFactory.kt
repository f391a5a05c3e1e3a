/*
 * Dagger factory for the bank-details UI settings. Each call to get asks the upstream presentation
 * config factory for the whole CashOutUiConfig and returns its bank-details part.
 */
package co.fentetia.atlas.cashout.presentation.config

import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutPresentationConfigFactory

import dagger.internal.Factory
import dagger.internal.Preconditions

class CashOutPresentationConfigAppModule_ProvidesCashOutConfirmDetailsOptionFactory : Factory<CashOutBankDetailsUiConfig> {
  private val cashOutPresentationConfigProvider: CashOutModule_ProvidesCashOutPresentationConfigFactory

  constructor(module: CashOutPresentationConfigAppModule,
      cashOutPresentationConfigProvider: CashOutModule_ProvidesCashOutPresentationConfigFactory) {
    this.cashOutPresentationConfigProvider = cashOutPresentationConfigProvider
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the value is null; the
   * property is non-null in Kotlin, so this only catches nulls that got past Kotlin's type checks.
   */
  override fun get(): CashOutBankDetailsUiConfig {
    val cashOutPresentationConfig = cashOutPresentationConfigProvider.get()
    return Preconditions.checkNotNull(
        cashOutPresentationConfig.cashOutBankDetailsUiConfig,
        "Cannot return null from a non-@Nullable @Provides method"
    )
  }

  companion object
}
