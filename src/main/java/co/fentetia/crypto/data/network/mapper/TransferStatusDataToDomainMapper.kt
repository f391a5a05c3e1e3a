/*
 * Turns a TransferStatusResponseDto into a CryptoTransactionStatus, choosing the path by
 * transaction type. Only cashback redemption is handled, and its status is delegated to
 * TransactionStatusMapper.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.crypto.data.network.model.response.TransferStatusResponseDto
import co.fentetia.crypto.domain.model.CryptoTransactionStatus

class TransferStatusDataToDomainMapper : DataToDomainMapper<TransferStatusResponseDto, CryptoTransactionStatus> {

  override fun mapDataToDomain(input: TransferStatusResponseDto): CryptoTransactionStatus {
    return input.data?.let { data ->
      val transactionType = requireNotNull(data.transactionType) { "Transaction type cannot be null" }
      // The amount is converted before the type check. A null amount stays null so that
      // TransactionStatusMapper can reject it only for the completed statuses.
      val redeemedAmount = data.redeemedAmount?.let { MoneyDataToDomainMapper.mapMoneyAmount(it) }
      // Any type other than "CASHBACK_REDEMPTION" throws IllegalStateException. Null data throws
      // IllegalArgumentException below.
      when (transactionType) {
        CASHBACK_REDEMPTION_KEY -> TransactionStatusMapper.mapStatus(data.status, redeemedAmount)
        else -> error("Unknown transaction type: $transactionType")
      }
    } ?: throw IllegalArgumentException("TransferStatusResponseDto data cannot be null")
  }

  companion object {
    private const val CASHBACK_REDEMPTION_KEY = "CASHBACK_REDEMPTION"
  }

}
