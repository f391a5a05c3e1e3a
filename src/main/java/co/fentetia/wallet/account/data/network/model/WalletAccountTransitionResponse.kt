package co.fentetia.wallet.account.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for account transition operations.
 *
 * Returned by endpoints that transition card state (e.g., activate, lock, unlock).
 *
 * @property status New status of the account after transition
 */
data class WalletAccountTransitionResponse(
    @SerializedName("cardStatus")
    val status: String,
)
