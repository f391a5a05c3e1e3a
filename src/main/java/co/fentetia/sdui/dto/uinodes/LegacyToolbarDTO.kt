/*
 * Toolbar UI node where title and subtitle are required and every other field defaults to null
 * when absent.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic UiNodeDTO decoding, the type name must be exactly "Legacy toolbar", space
 * included.
 */
@Serializable
@SerialName(value = "Legacy toolbar")
data class LegacyToolbarDTO(
    val title: String,
    val subtitle: String,
    val thirdTitle: String? = null,
    val subtitleActionText: String? = null,
    val subtitleAction: ActionDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
): UiNodeDTO()
