/*
 * Turns a TransferTokenResponseDto into a PendingApprovalTransaction that carries the response id
 * and the messages signers still have to sign.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.crypto.data.network.model.response.TransferTokenResponseDto
import co.fentetia.crypto.domain.model.PendingApprovalTransaction

class TransferTokenDataToDomainMapper : DataToDomainMapper<TransferTokenResponseDto, PendingApprovalTransaction> {

  override fun mapDataToDomain(input: TransferTokenResponseDto): PendingApprovalTransaction {
    // If approvals or its pending list is null, orEmpty makes messagesToSign an empty list instead
    // of failing. Otherwise each pending entry, kept in order, contributes its signer address and
    // message.
    return PendingApprovalTransaction(
      blockchainTransactionId = input.id,
      messagesToSign = input.approvals?.pending?.map { approvalData ->
        PendingApprovalTransaction.MessageToSign(
          signerAddress = approvalData.signer.address,
          message = approvalData.message
        )
      }.orEmpty()
    )
  }

}
