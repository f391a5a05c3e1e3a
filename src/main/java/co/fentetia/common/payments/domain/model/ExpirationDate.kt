/*
 * Models an expiry as either Unlimited, which never expires, or Limited to a Date that is compared
 * with the current time on each call.
 */
package co.fentetia.common.payments.domain.model

import java.io.Serializable
import java.util.Date

sealed class ExpirationDate : Serializable {
    abstract fun hasExpired(): Boolean

    class Unlimited : ExpirationDate() {
        override fun equals(other: Any?): Boolean {
            if (other is Unlimited) {
                return true
            }
            return super.equals(other)
        }
        override fun hasExpired() = false

        // All instances are equal, so they share one constant hash
        override fun hashCode(): Int = 893194368
    }

    data class Limited(val expiryDate: Date) : ExpirationDate() {
        /**
         * Returns true only strictly after expiryDate, so at that exact millisecond the channel
         * has not expired yet.
         */
        override fun hasExpired() = Date().after(expiryDate)
    }
}
