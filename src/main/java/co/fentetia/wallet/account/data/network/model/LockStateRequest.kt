package co.fentetia.wallet.account.data.network.model

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

@VisibleForTesting
const val LOCKED_STATUS = "locked"
@VisibleForTesting
const val UNLOCKED_STATUS = "unlocked"

/**
 * Request model for locking or unlocking the card.
 *
 * @property lockStatus The status to request ("locked" or "unlocked")
 */
data class LockStateRequest private constructor(
    @SerializedName("lock-status")
    val lockStatus: String,
) {
    /**
     * The constructor is private, so create is the only way to build a request. That keeps
     * lockStatus limited to the two constants.
     */
    companion object {
        /**
         * Creates a lock state request based on the desired lock state.
         *
         * @param isLocked true to lock the card, false to unlock
         * @return [LockStateRequest] configured for the operation
         */
        fun create(isLocked: Boolean): LockStateRequest {
            // true sends "locked" and false sends "unlocked", serialized under "lock-status".
            val status = if (isLocked) LOCKED_STATUS else UNLOCKED_STATUS
            return LockStateRequest(lockStatus = status)
        }
    }
}
