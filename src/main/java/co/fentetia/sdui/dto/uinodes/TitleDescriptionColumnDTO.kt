/*
 * Describes a server-driven UI node with a required title and optional description, each styled
 * through TextStyleSerializer and laid out with spacer, padding, optional weight and test tag.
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
 * The SerialName identifies this node in polymorphic JSON, and missing fields take the defaults
 * below, so a node with only a title decodes with a Body1 title and a null description.
 */
@Serializable
@SerialName("TitleDescriptionColumn")
@JsonClassDiscriminator("type")
data class TitleDescriptionColumnDTO(
    val title: String,

    @Serializable(with = TextStyleSerializer::class)
    val titleTextStyle: TextStyleDTO = TextStyleDTO.Body1,

    val description: String? = null,

    @Serializable(with = TextStyleSerializer::class)
    val descriptionTextStyle: TextStyleDTO = TextStyleDTO.SubHeader2,

    val spacerBetween: SpacerDTO = SpacerDTO(),

    val padding: PaddingDto = PaddingDto(),

    val weight: WeightDTO? = null,

    val testTag: String? = null
) : UiNodeDTO()
