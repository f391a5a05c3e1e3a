/*
 * Declares no functions, only read-only properties for implementers to supply: one
 * CashOutBankDetailsUiStateMapper and eight CashoutConfirmDetailsUiModel values, one for each
 * channel from Cebuana through GCash, which callers read directly.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation

import co.fentetia.atlas.cashout.presentation.mappers.CashOutBankDetailsUiStateMapper
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel

/**
 * The confirm-details screen's model for each cash-out channel.
 */
interface CashoutConfirmDetailsDataToUiModelMapper {
    val bankDetailsMapper: CashOutBankDetailsUiStateMapper
    val cebuanaModel: CashoutConfirmDetailsUiModel
    val lbcModel: CashoutConfirmDetailsUiModel
    val mlhuillierModel: CashoutConfirmDetailsUiModel
    val bankModel: CashoutConfirmDetailsUiModel
    val palawanModel: CashoutConfirmDetailsUiModel
    val coinsModel: CashoutConfirmDetailsUiModel
    val talaAccountModel: CashoutConfirmDetailsUiModel
    val gcashModel: CashoutConfirmDetailsUiModel
}
