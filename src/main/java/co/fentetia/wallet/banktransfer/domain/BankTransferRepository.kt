package co.fentetia.wallet.banktransfer.domain

import co.fentetia.wallet.banktransfer.data.network.model.TransferRequestDataKe
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The bank transfer's data (in no file of the first commit; written from [co.fentetia.wallet.banktransfer.data.network.BankTransferDataSource],
 * which implements it, and the screens that call it): the banks that can receive a transfer, and a transfer's submission.
 */
interface BankTransferRepository {
    fun getBanks(): Single<Result<List<Bank>, FailureType>>

    fun submitTransfer(accountId: String?, bankTransferInfo: BankTransferInfo): Single<Result<BankTransferTransitionStatus, FailureType>>

    fun submitTransferKe(accountId: String?, request: TransferRequestDataKe): Single<Result<BankTransferTransitionStatus, FailureType>>
}
