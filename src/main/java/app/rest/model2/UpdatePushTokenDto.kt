/*
 * Carries an optional push notification token and an optional integration id for serialization,
 * with value equality over both.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
class UpdatePushTokenDto(val pushNotificationToken: String?, val integrationId: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdatePushTokenDto) {
            return false
        }
        if (pushNotificationToken != other.pushNotificationToken) {
            return false
        }
        if (integrationId != other.integrationId) {
            return false
        }
        return true
    }

    /**
     * Each null hashes as 0, so the result is the token hash times 31 plus the id hash, and two
     * nulls give 0.
     */
    override fun hashCode(): Int {
        val result = (pushNotificationToken?.hashCode() ?: 0) * 31
        return result + (integrationId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UpdatePushTokenDto(pushNotificationToken=$pushNotificationToken, integrationId=$integrationId)"
    }
}
