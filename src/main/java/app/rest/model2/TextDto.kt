/*
 * Text message content with a role, a required text, and an optional payload and metadata,
 * serialized under the name "text". The metadata values are typed Any and marked contextual, so
 * their serializer must be found at runtime. equals, hashCode and toString each cover all four
 * properties.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("text")
@Serializable
class TextDto(
    override val role: String,
    val metadata: Map<String, @Contextual Any>? = null,
    val payload: String? = null,
    val text: String,
) : MessageContentDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextDto) {
            return false
        }
        if (role != other.role) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        if (payload != other.payload) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null adds 0. With hashes r, m, p
     * and t for role, metadata, payload and text, the result is ((r*31 + m)*31 + p)*31 + t.
     */
    override fun hashCode(): Int {
        var result = role.hashCode() * 31
        result = (result + (metadata?.hashCode() ?: 0)) * 31
        result = (result + (payload?.hashCode() ?: 0)) * 31
        return text.hashCode() + result
    }

    /**
     * The printed prefix is Text rather than the class name.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Text(role=")
        builder.append(role)
        builder.append(", metadata=")
        builder.append(metadata)
        builder.append(", payload=")
        builder.append(payload)
        builder.append(", text=")
        builder.append(text)
        builder.append(")")
        return builder.toString()
    }
}
