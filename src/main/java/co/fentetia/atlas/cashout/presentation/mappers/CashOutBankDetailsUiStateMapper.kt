package co.fentetia.atlas.cashout.presentation.mappers

import co.fentetia.atlas.cashout.presentation.config.CashOutBankDetailsUiConfig

/**
 * The bank details settings that the confirm-details screen builds its bank model from.
 */
interface CashOutBankDetailsUiStateMapper {
    val uiConfig: CashOutBankDetailsUiConfig
}
