/*
 * Serializable record of a user merge, holding the surviving app user id, a user id and a reason.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.model.UserMerge")
data class UserMerge(
    val survivingAppUserId: String,
    val userId: String,
    /**
     * The reason for the merge.
     */
    val reason: String
)
