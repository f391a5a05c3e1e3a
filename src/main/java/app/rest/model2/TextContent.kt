package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "text" and the ContentBase constructor argument are the same literal; change
 * both together.
 */
@Serializable
@SerialName("text")
data class TextContent(
    val id: String,
    val name: String,
    val label: String,
    val text: String
) : ContentBase("text") {

    // Printed under the serial type's short name rather than the class name
    override fun toString(): String = "Text(id=$id, name=$name, label=$label, text=$text)"
}
