/*
 * A wallet signer's role, address and status; both enums include an UNKNOWN value.
 */
package co.fentetia.crypto.domain.model

data class WalletSigner(
    val type: Type,
    val address: String,
    val status: Status
) {
    enum class Type {
        RECOVERY, USER, UNKNOWN
    }

    enum class Status {
        ACTIVE, INACTIVE, UNKNOWN
    }
}
