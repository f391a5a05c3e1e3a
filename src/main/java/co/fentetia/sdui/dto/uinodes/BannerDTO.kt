/*
 * Defines the serializable banner node, registered under the serial name "Banner" as a UiNodeDTO
 * subtype, with its type and message required and its title, illustration, link, dismiss action
 * and weight optional.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import co.fentetia.sdui.serializer.EnumIgnoreUnknownSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bannerType and message have no defaults, so decoding fails when either is absent from the input.
 */
@Serializable
@SerialName("Banner")
data class BannerDTO(
    val bannerType: BannerType,
    val title: String? = null,
    val message: String,
    val illustration: String? = null,
    val linkText: String? = null,
    val linkAction: ActionDTO? = null,
    val dismissAction: ActionDTO? = null,
    val padding: PaddingDto = PaddingDto(),
    val weight: WeightDTO? = null
) : UiNodeDTO() {

    /**
     * Annotating the enum itself makes BannerTypeSerializer apply wherever BannerType is
     * serialized, so the bannerType property needs no annotation of its own.
     */
    @Serializable(with = BannerTypeSerializer::class)
    enum class BannerType { Reminder, Warning, Danger, Informative; }

    // Unknown banner types fall back to Informative.
    object BannerTypeSerializer : KSerializer<BannerType> by EnumIgnoreUnknownSerializer(
        "co.fentetia.sdui.dto.uinodes.BannerDTO.BannerType",
        BannerType.values(),
        BannerType.Informative
    )
}
