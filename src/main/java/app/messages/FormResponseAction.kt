/*
 * Message content for a form response, serialized under the name "formResponse", that ties a list
 * of field options to the id of the message it answers.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageType

@Serializable
@SerialName("formResponse")
class FormResponseAction internal constructor(internal val quotedMessageId: String,
                                        internal val fields: List<FieldOption>) :
    MessageContent(MessageType.FORM_RESPONSE) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormResponseAction) return false

        if (quotedMessageId != other.quotedMessageId) return false
        // Uses list equality, so the same options in a different order make the two responses
        // unequal.
        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = quotedMessageId.hashCode()
        result = 31 * result + fields.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormResponse(quotedMessageId=$quotedMessageId, fields=$fields)"
    }
}
