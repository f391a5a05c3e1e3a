package mappers

import co.fentetia.wallet.banktransfer.data.network.model.BanksResponse
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * The server's banks as the bank list shows them (in no file of the first commit; written from its use in
 * BankTransferDataSource): the active ones, each under its long name (its short one where it has none), with its mobile
 * wallets taking a phone number as the account number.
 */
class BankListMapper @Inject constructor() : DataToDomainMapper<List<BanksResponse>, List<Bank>> {
    override fun mapDataToDomain(input: List<BanksResponse>): List<Bank> = input.filter { it.isActive }.map {
        Bank(
            name = it.longName ?: it.simpleName.orEmpty(),
            bankId = it.id?.toString().orEmpty(),
            bankAbbreviation = it.simpleName.orEmpty(),
            usesPhoneNumberAsAccountNumber = it.additionalBankInfo?.isMobileWallet == true,
        )
    }
}
