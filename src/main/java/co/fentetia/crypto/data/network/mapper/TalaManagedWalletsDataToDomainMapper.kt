/*
 * Turns a TalaManagedWalletsResponseDto into a list of TalaManagedWallet, one per wallet entry and
 * in the same order. It throws when the response data is null.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.crypto.data.network.model.response.TalaManagedWalletsResponseDto
import co.fentetia.crypto.domain.model.TalaManagedWallet
import co.fentetia.crypto.domain.model.TalaWalletType

class TalaManagedWalletsDataToDomainMapper : DataToDomainMapper<TalaManagedWalletsResponseDto, List<TalaManagedWallet>> {

  override fun mapDataToDomain(input: TalaManagedWalletsResponseDto): List<TalaManagedWallet> {
    // Only null data throws. An empty wallets list gives an empty result. Type strings other than
    // the two listed, such as "TALA_SAVINGS_WALLET", become UNRECOGNIZED instead of failing, and
    // each address is copied as is.
    return input.data?.let { data ->
      data.wallets.map { walletDto ->
        TalaManagedWallet(
          type = when (walletDto.type) {
            "TALA_LENDING_WALLET" -> TalaWalletType.LENDING_WALLET
            "TALA_CASHBACK_WALLET" -> TalaWalletType.CASHBACK_WALLET
            else -> TalaWalletType.UNRECOGNIZED
          },
          walletAddress = walletDto.address
        )
      }
    } ?: throw IllegalArgumentException("TalaManagedWalletsResponseDto data cannot be null")
  }

  companion object

}
