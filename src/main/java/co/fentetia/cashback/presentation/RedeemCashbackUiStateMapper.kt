/*
 * Injectable holder whose one member is the public CashbackUiConfig.
 */
package co.fentetia.cashback.presentation

import co.fentetia.cashback.presentation.config.CashbackUiConfig

import javax.inject.Inject

class RedeemCashbackUiStateMapper @Inject constructor(
    val uiConfig: CashbackUiConfig
)
