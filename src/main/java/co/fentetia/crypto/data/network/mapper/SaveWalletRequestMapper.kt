/*
 * Turns a WalletSigner.Type into its string form, the reverse of the type mapping in the signer
 * data mappers.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.crypto.domain.model.WalletSigner

class SaveWalletRequestMapper {

  companion object {
    fun mapSignerType(type: WalletSigner.Type): String {
      return when (type) {
        WalletSigner.Type.RECOVERY -> "RECOVERY_SIGNER"
        WalletSigner.Type.USER -> "USER_SIGNER"
        // UNKNOWN has no string form, so it throws IllegalStateException instead of returning a
        // value.
        WalletSigner.Type.UNKNOWN -> throw IllegalStateException("Cannot save wallet with signer of unknown type")
      }
    }
  }

}
