/*
 * A labelled select entry whose options are KeyDto items, which may be nested Select entries.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("select")
internal data class Select(
    val id: String,
    val name: String,
    val label: String,
    val select: List<KeyDto>
): KeyDto("select")
