/*
 * Dagger factory for RedeemCashbackUiStateMapper, which takes its CashbackUiConfig from the global
 * config module's provider.
 */
package co.fentetia.cashback.presentation

import co.fentetia.cashback.presentation.config.CashbackUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideCashbackUiConfigFactory

import dagger.internal.Factory

public class RedeemCashbackUiStateMapper_Factory(
  private val cashbackConfigProvider: GlobalConfigModule_ProvideCashbackUiConfigFactory,
) : Factory<RedeemCashbackUiStateMapper> {
  /**
   * Reads the config from the provider on every call.
   */
  override fun `get`(): RedeemCashbackUiStateMapper = newInstance(
    cashbackConfigProvider.`get`(),
  )

  public companion object {
    // Builds the mapper from a config the caller supplies.
    @JvmStatic
    public fun newInstance(cashbackUiConfig: CashbackUiConfig): RedeemCashbackUiStateMapper =
        RedeemCashbackUiStateMapper(cashbackUiConfig)
  }
}
