/*
 * Declares a serializable UI node that carries a list of key/value text rows, with padding, row
 * spacing, a background style, and an optional weight and test tag.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.TextStyleDTO
import co.fentetia.sdui.dto.props.TextStyleSerializer
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, this node is identified by the name KeyValueList. Omitted fields take their
 * defaults, but items has none, so it is required.
 */
@Serializable
@SerialName("KeyValueList")
@JsonClassDiscriminator("type")
data class KeyValueListDTO(
    val padding: PaddingDto = PaddingDto(),
    val spaceBetween: Int = 8,
    val backgroundStyle: BackgroundStyle = BackgroundStyle.Plain,
    val items: List<KeyValueDTO>,
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO() {

    /**
     * Both styles are required and are decoded through TextStyleSerializer.
     */
    @Serializable
    data class KeyValueDTO(
        val key: String,
        val value: String,
        @Serializable(with = TextStyleSerializer::class)
        val keyStyle: TextStyleDTO,
        @Serializable(with = TextStyleSerializer::class)
        val valueStyle: TextStyleDTO
    )

    /**
     * kotlinx.serialization matches these constants by their exact names.
     */
    enum class BackgroundStyle {
        Plain,
        Rounded
    }
}
