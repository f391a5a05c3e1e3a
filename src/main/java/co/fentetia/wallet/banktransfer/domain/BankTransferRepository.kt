package co.fentetia.wallet.banktransfer.domain

import co.fentetia.wallet.banktransfer.data.network.model.TransferRequestDataKe
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import z80.y_2

/**
 * The bank transfer's data (in no file of the first commit; written from [co.fentetia.wallet.banktransfer.data.network.BankTransferDataSource],
 * which implements it, and the screens that call it): the banks that can receive a transfer, and a transfer's submission.
 */
interface BankTransferRepository {
    fun getBanks(): y_2<Result<List<Bank>, FailureType>>

    fun submitTransfer(accountId: String?, bankTransferInfo: BankTransferInfo): y_2<Result<BankTransferTransitionStatus, FailureType>>

    fun submitTransferKe(accountId: String?, request: TransferRequestDataKe): y_2<Result<BankTransferTransitionStatus, FailureType>>
}
