/*
 * Turns a GetWalletSignerResponseDto into a WalletSigner domain model and fails when the response
 * carries no data.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.crypto.data.network.model.response.GetWalletSignerResponseDto
import co.fentetia.crypto.domain.model.WalletSigner

class GetWalletSignerDataToDomainMapper : DataToDomainMapper<GetWalletSignerResponseDto, WalletSigner> {

  override fun mapDataToDomain(input: GetWalletSignerResponseDto): WalletSigner {
    // Null data throws IllegalArgumentException. Only "RECOVERY_SIGNER" and "USER_SIGNER" map to
    // known types, so any other string, such as "ADMIN_SIGNER", gives Type.UNKNOWN. Status is set
    // to ACTIVE regardless of what the response holds.
    return input.data?.let { data ->
      WalletSigner(
        type = when (data.type) {
          "RECOVERY_SIGNER" -> WalletSigner.Type.RECOVERY
          "USER_SIGNER" -> WalletSigner.Type.USER
          else -> WalletSigner.Type.UNKNOWN
        },
        status = WalletSigner.Status.ACTIVE,
        address = data.address
      )
    } ?: throw IllegalArgumentException("GetWalletSignerResponse data cannot be null")
  }

}
