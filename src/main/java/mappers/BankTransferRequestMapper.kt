package mappers

import co.fentetia.wallet.banktransfer.data.network.model.BankTransferRequestData
import co.fentetia.wallet.banktransfer.data.network.model.MoneyAmountRequest
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import javax.inject.Inject

/** A transfer as it is sent (in no file of the first commit; written from its use in BankTransferDataSource). */
class BankTransferRequestMapper @Inject constructor() {
    fun map(bankTransferInfo: BankTransferInfo): BankTransferRequestData = with(bankTransferInfo) {
        BankTransferRequestData(
            amount = MoneyAmountRequest(transferAmount.minorUnitAmount, transferAmount.currency.isoCode, transferAmount.currency.multiplier),
            bankId = receivingBank?.bankId,
            accountNumber = details.accountNumber,
            recipientName = details.recipientName,
            reason = details.reason,
            referenceNumber = details.referenceNumber,
            accountLocation = details.accountLocation,
        )
    }
}
