/*
 * Dagger factory for the channels UI settings. Each call to get asks the upstream presentation
 * config provider for the whole CashOutUiConfig and returns its channels part.
 */
package co.fentetia.atlas.cashout.presentation.config

import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutPresentationConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class CashOutPresentationConfigAppModule_ProvidesCashOutChannelsPresentationConfigFactory : Factory<CashOutChannelsUiConfig> {
  private val cashOutPresentationConfigProvider: Provider<CashOutUiConfig>

  constructor(module: CashOutPresentationConfigAppModule, cashOutPresentationConfigProvider: CashOutModule_ProvidesCashOutPresentationConfigFactory) {
    this.cashOutPresentationConfigProvider = cashOutPresentationConfigProvider
  }

  /**
   * Unlike the bank-details factory, this returns the value with no null check and relies on the
   * non-null property type.
   */
  override fun get(): CashOutChannelsUiConfig {
    val cashOutPresentationConfig = cashOutPresentationConfigProvider.get()
    return cashOutPresentationConfig.cashOutChannelsUiConfig
  }

  companion object
}
