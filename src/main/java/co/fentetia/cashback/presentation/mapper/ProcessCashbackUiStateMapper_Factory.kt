/*
 * Builds ProcessCashbackUiStateMapper instances from the cashback UI config factory, reading the
 * config through it on each get call.
 */
package co.fentetia.cashback.presentation.mapper

import co.fentetia.cashback.presentation.config.CashbackUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideCashbackUiConfigFactory
import ns.d_2
import ns.i_2

class ProcessCashbackUiStateMapper_Factory(
  uiConfig: GlobalConfigModule_ProvideCashbackUiConfigFactory,
) : d_2<ProcessCashbackUiStateMapper> {
  private val uiConfig: i_2<CashbackUiConfig> = uiConfig

  override fun `get`(): ProcessCashbackUiStateMapper = ProcessCashbackUiStateMapper(uiConfig.get())

  public companion object
}
