/*
 * Identifies a back handler by its owner and composite key; equality and hashing use both, so two
 * instances with equal owner and key compare equal.
 */
package app.backhandler

import info.HandlerInfo

// Type info for a BackHandler.
class BackHandlerInfo(val compositeKey: Long, val owner: Any) : HandlerInfo() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    /**
     * Hash combines owner and key with the usual factor of 31, consistent with equals.
     */
    override fun hashCode(): Int = owner.hashCode() * 31 + compositeKey.hashCode()

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
