/*
 * Describes who wrote a message as a serializable value whose equality, hash and text form all
 * cover the same five properties, so two authors match only when every property matches. Omitting
 * userId gives each new instance a fresh random UUID, so two otherwise default authors are never
 * equal.
 */
package app.messages

import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.AuthorType
import java.util.UUID

@Serializable
class Author internal constructor(internal val userId: String = UUID.randomUUID().toString(),
                                  internal val type: AuthorType = AuthorType.USER,
                                  internal val subtypes: List<String> = listOf(),
                                  internal val displayName: String = "",
                                  internal val avatarUrl: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Author) return false

        if (userId != other.userId) return false
        if (type != other.type) return false
        if (subtypes != other.subtypes) return false
        if (displayName != other.displayName) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into the hash with the usual multiply-by-31 scheme, in the same
        // order that equals compares them; a null avatarUrl contributes 0.
        var result = userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + subtypes.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Author(userId=$userId, type=$type, subtypes=$subtypes, displayName=$displayName, avatarUrl=$avatarUrl)"
    }
}
