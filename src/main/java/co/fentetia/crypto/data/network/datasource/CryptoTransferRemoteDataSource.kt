package co.fentetia.crypto.data.network.datasource

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.network.model.request.NotifyTransferRequestDto
import co.fentetia.crypto.data.network.model.response.NotifyTransferResponseDto
import co.fentetia.crypto.data.network.model.response.TransferStatusResponseDto
import co.fentetia.crypto.domain.model.CryptoTransaction

/**
 * The app server's side of a crypto transfer: telling it of a transfer and asking its status.
 */
interface CryptoTransferRemoteDataSource {
    suspend fun notifyTransferInitiated(request: NotifyTransferRequestDto): RequestResult<NotifyTransferResponseDto>

    suspend fun getTransactionStatus(transaction: CryptoTransaction): RequestResult<TransferStatusResponseDto>
}
