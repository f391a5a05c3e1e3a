/*
 * Identifies a predictive back handler by owner and composite key; equality and hashing use both,
 * so instances with equal owner and key compare equal.
 */
package app.backhandler

import info.HandlerInfo

// Type info for a BackHandler.
class PredictiveBackHandlerInfo(val compositeKey: Long, val owner: Any) : HandlerInfo() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveBackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    /**
     * Hash matches equals by mixing owner and key with a factor of 31.
     */
    override fun hashCode(): Int = owner.hashCode() * 31 + compositeKey.hashCode()

    override fun toString(): String = "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
