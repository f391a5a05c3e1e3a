/*
 * Serializable holder of a single action id, whose equality, hash and text form depend on that id
 * alone.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
class PostbackDto(val actionId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PostbackDto) {
            return false
        }
        if (actionId != other.actionId) {
            return false
        }
        return true
    }

    /**
     * Agrees with equals, so equal actionIds give equal hashes.
     */
    override fun hashCode(): Int {
        return actionId.hashCode()
    }

    override fun toString(): String {
        return "PostbackDto(actionId=$actionId)"
    }
}
