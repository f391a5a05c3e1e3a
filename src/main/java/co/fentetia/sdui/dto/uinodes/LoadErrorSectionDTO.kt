/*
 * Fieldless UI node; type name "LoadErrorSection" always decodes to this single shared instance.
 */
package co.fentetia.sdui.dto.uinodes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "LoadErrorSection")
data object LoadErrorSectionDTO: UiNodeDTO()
