package mappers

import co.fentetia.wallet.banktransfer.data.network.model.TransferTransitionResponse
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * A transfer's status as the server answers it (in no file of the first commit; written from its use in
 * BankTransferDataSource): SUCCESS with its reference and the day it was processed, FAILED, and any other status as not
 * known yet.
 */
class BankTransferTransitionMapper @Inject constructor() : DataToDomainMapper<TransferTransitionResponse, BankTransferTransitionStatus> {
    override fun mapDataToDomain(input: TransferTransitionResponse): BankTransferTransitionStatus = when (input.status) {
        "SUCCESS" -> BankTransferTransitionStatus.Success(
            input.timeDate?.let { SimpleDateFormat("dd MMM yyyy", Locale.US).format(it) },
            input.referenceId,
        )
        "FAILED" -> BankTransferTransitionStatus.Failure
        else -> BankTransferTransitionStatus.Indeterminate
    }
}
