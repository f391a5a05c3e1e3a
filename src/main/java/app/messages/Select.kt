/*
 * Serializable select field, tagged "select", holding a name, label, placeholder, option list,
 * size and current selection.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.FieldType

@Serializable
@SerialName("select")
data class Select(
    override val id: String,
    val name: String,
    override val label: String,
    val placeholder: String,
    val options: List<Any>,
    val selectSize: Int,
    val select: List<Any>,
) : DrawerValueHolder(FieldType.SELECT)
