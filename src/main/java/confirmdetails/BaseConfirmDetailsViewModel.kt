package confirmdetails

import com.google.gson.JsonElement

/**
 * The text of a server answer's "errors": a message as it stands, the messages of a list or of an
 * object's fields one a line; nothing for no errors.
 */
object BaseConfirmDetailsViewModel {

    @JvmStatic
    fun toErrorText(errors: JsonElement?): String? = when {
        errors == null || errors.isJsonNull -> null
        errors.isJsonPrimitive -> errors.asString
        errors.isJsonArray -> errors.asJsonArray.mapNotNull { toErrorText(it) }.joinToString("\n").ifEmpty { null }
        else -> errors.asJsonObject.entrySet().mapNotNull { toErrorText(it.value) }.joinToString("\n").ifEmpty { null }
    }
}
