/*
 * Builds one bank card item for each popular bank in the cash-out data. Each card pairs the bank
 * with the shared service fee and an image that is looked up by bank name.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapper
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Binds this class as the SearchBankMapper within the activity scope.
 */
@ContributesBinding(ActivityScope::class, boundType = SearchBankMapper::class)
class SearchBankMapperImpl(
    private val bankImageMapper: BankImageMapper,
) : SearchBankMapper {
    /**
     * Every card shows the same fee, formatted without decimals from the cash-out detail. A
     * disabled bank yields a card marked unavailable, and an empty bank list yields an empty list.
     */
    override fun mapBanks(
        cashOutData: CashOutData,
        moneyFormatter: PlatformMoneyFormatter): ArrayList<SelectBankOptionsItem.BanksCardData> =
        cashOutData.popularBanksData.banks.map {
            SelectBankOptionsItem.BanksCardData(
                id = it.id,
                bank = it,
                serviceFee = moneyFormatter.format(
                    cashOutData.cashoutDetail.serviceFee,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                ),
                isUnavailable = !it.isEnabled,
                image = bankImageMapper.getBankImageResource(it.name),
            )
        } as ArrayList<SelectBankOptionsItem.BanksCardData>
}
