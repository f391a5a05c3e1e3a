/*
 * Serializable holder of eight settings, of which only timeUnit has a default. Equality, hashing
 * and the printed form cover all eight, including the private baseUrl, which is read through
 * getBaseUrl.
 */
package app.messages

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
class RealtimeSettings constructor(
    val enabled: Boolean,
    private val baseUrl: String,
    val retryInterval: Long,
    val maxConnectionAttempts: Int,
    val connectionDelay: Long,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val appId: String,
    val userId: String,
) {

    /**
     * Explicit accessor for the private baseUrl, which has no generated getter.
     */
    fun getBaseUrl(): String {
        return baseUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealtimeSettings) return false

        if (enabled != other.enabled) return false
        if (baseUrl != other.baseUrl) return false
        if (retryInterval != other.retryInterval) return false
        if (maxConnectionAttempts != other.maxConnectionAttempts) return false
        if (connectionDelay != other.connectionDelay) return false
        if (timeUnit != other.timeUnit) return false
        if (appId != other.appId) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + retryInterval.hashCode()
        // An Int's hash is its own value, so the count is added directly; for example, 3 attempts
        // adds 3 after result is multiplied by 31.
        result = 31 * result + maxConnectionAttempts
        result = 31 * result + connectionDelay.hashCode()
        result = 31 * result + timeUnit.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealtimeSettings(" +
            "enabled=$enabled, " +
            "baseUrl=$baseUrl, " +
            "retryInterval=$retryInterval, " +
            "maxConnectionAttempts=$maxConnectionAttempts, " +
            "connectionDelay=$connectionDelay, " +
            "timeUnit=$timeUnit, " +
            "appId=$appId, " +
            "userId=$userId)"
    }
}
