/*
 * Turns a successful bank load into the rows of the bank selection list. It stores the loaded data
 * and a default channel ID on the view model. It builds bank cards that all share one formatted
 * service fee. It posts the finished list through selectedBankData, which the fragment forwards to
 * its adapter.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapperImpl
import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * Callback invoked when the bank data has loaded. Publishes up to four popular banks, the entry to
 * search all banks and, last, the popular banks that are disabled, marked as unavailable.
 */
internal class BanksLoadedCallback(
    private val viewModel: SelectBankViewModelImpl
) : (BankData) -> Unit {

    override fun invoke(bankData: BankData) {
        viewModel.bankData = bankData
        // Uses the first option's channel ID as the default; with no options, getOrNull gives
        // null.
        viewModel.cashOutChannelId = bankData.bankCashoutOptions.getOrNull(0)?.cashOutChannelIdBanks
        val cashOutData = bankData.cashOutData
        val banksMapper = viewModel.banksMapper as CashoutBanksMapperImpl
        val bankImageMapper = banksMapper.bankImageMapper

        fun toCardData(bank: Bank, isUnavailable: Boolean) = SelectBankOptionsItem.BanksCardData(
            bank.id,
            bank,
            (viewModel.moneyFormatter as AtlasMoneyFormatter).format(
                cashOutData.cashoutDetail.serviceFee,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            ),
            isUnavailable,
            bankImageMapper.getBankImageResource(bank.name),
        )

        // Example: popular banks A, B (disabled), C, D, E give A, C, D, E here. The next line
        // takes A to D and keeps only B, so a disabled popular bank after the fourth is never
        // shown.
        val popularBanks = cashOutData.popularBanksData.banks.filter { it.isPopular && it.isEnabled }.take(4)
        val unavailableBanks = cashOutData.popularBanksData.banks.filter { it.isPopular }.take(4).filter { !it.isEnabled }

        val items = ArrayList<SelectBankOptionsItem>()
        if (popularBanks.isNotEmpty()) {
            items.add(banksMapper.popularHeader)
            popularBanks.forEach { bank -> items.add(toCardData(bank, false)) }
        }
        // The search entry is added every time, even when both bank groups are empty.
        items.add(SelectBankOptionsItem.AllBanksCardData())
        if (unavailableBanks.isNotEmpty()) {
            items.add(banksMapper.unavailableHeader)
            unavailableBanks.forEach { bank -> items.add(toCardData(bank, true)) }
        }
        viewModel.selectedBankData.l(items)
    }
}
