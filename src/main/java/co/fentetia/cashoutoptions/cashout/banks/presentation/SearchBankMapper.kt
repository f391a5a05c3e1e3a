/*
 * Defines how cash-out data becomes the bank card items for the bank list, with the caller
 * supplying the money formatter.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.domain.CashOutData
import co.fentetia.common.core.PlatformMoneyFormatter

/**
 * Declares mapBanks; SearchBankMapperImpl implements it.
 */
interface SearchBankMapper {
    fun mapBanks(
        cashOutData: CashOutData,
        moneyFormatter: PlatformMoneyFormatter,
    ): ArrayList<SelectBankOptionsItem.BanksCardData>
}
