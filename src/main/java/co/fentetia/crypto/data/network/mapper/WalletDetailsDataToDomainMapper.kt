/*
 * Turns a WalletDetailsResponseDto into one of three WalletDetails states, chosen by the wallet
 * status string. The created state builds a Wallet with its signers, plus a WalletBalance from two
 * Money amounts converted through MoneyDataToDomainMapper. The other two states carry at most a
 * visibility flag. Missing data, an unknown status, or a missing required field in the created
 * case all throw.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.crypto.data.network.model.response.WalletDetailsResponseDto
import co.fentetia.crypto.domain.model.Wallet
import co.fentetia.crypto.domain.model.WalletBalance
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner

class WalletDetailsDataToDomainMapper : DataToDomainMapper<WalletDetailsResponseDto, WalletDetails> {

  override fun mapDataToDomain(input: WalletDetailsResponseDto): WalletDetails {
    return input.data?.let { data ->
      val walletStatus = data.walletStatus
      // A null isExposed counts as false, so the wallet is treated as not visible to the user.
      val isExposed = data.isExposed ?: false
      // The status is compared exactly against the constants below. Any other value, including
      // null or "created" in lowercase, throws IllegalStateException.
      when (walletStatus) {
        // This state ignores isExposed and every other field.
        NOT_REQUIRED_STATUS -> WalletDetails.WalletNotRequired
        CREATION_REQUIRED_STATUS -> WalletDetails.WalletCreationRequired(isVisibleToUser = isExposed)
        // Only this branch reads address, signers and balance. A null adminSigner stays null, but
        // a null address, delegatedSigners list or balance throws IllegalArgumentException. An
        // empty signers list is accepted.
        CREATED_STATUS -> {
          WalletDetails.WalletCreated(
            wallet = Wallet(
              address = requireNotNull(data.walletAddress) { "Wallet address is null" },
              adminSigner = data.adminSigner?.let { mapSigner(it) },
              delegatedSigners = requireNotNull(data.delegatedSigners?.map { mapSigner(it) }) {
                "Delegated signers data is null"
              }
            ),
            walletBalance = requireNotNull(data.balance) { "Wallet balance is null" }.let { balance ->
              WalletBalance(
                balance = MoneyDataToDomainMapper.mapMoneyAmount(
                  input = balance.blockchainBalance
                ),
                convertedBalance = MoneyDataToDomainMapper.mapMoneyAmount(
                  input = balance.convertedBalance
                )
              )
            },
            isVisibleToUser = isExposed
          )
        }
        else -> error("Unknown wallet status: $walletStatus")
      }
    } ?: throw IllegalArgumentException("WalletDetailsResponse data cannot be null")
  }

  companion object {
    const val NOT_REQUIRED_STATUS = "WALLET_NOT_REQUIRED"
    const val CREATION_REQUIRED_STATUS = "CREATION_REQUIRED"
    const val CREATED_STATUS = "CREATED"

    /**
     * Uses the same type mapping as GetWalletSignerDataToDomainMapper but also reads the signer's
     * status. Unmatched strings become UNKNOWN instead of throwing; for example, status "PENDING"
     * gives Status.UNKNOWN.
     */
    fun mapSigner(data: WalletDetailsResponseDto.WalletDetailsData.WalletSignerData): WalletSigner {
      return WalletSigner(
        type = when (data.type) {
          "RECOVERY_SIGNER" -> WalletSigner.Type.RECOVERY
          "USER_SIGNER" -> WalletSigner.Type.USER
          else -> WalletSigner.Type.UNKNOWN
        },
        status = when (data.status) {
          "ACTIVE" -> WalletSigner.Status.ACTIVE
          "INACTIVE" -> WalletSigner.Status.INACTIVE
          else -> WalletSigner.Status.UNKNOWN
        },
        address = data.address
      )
    }
  }

}
