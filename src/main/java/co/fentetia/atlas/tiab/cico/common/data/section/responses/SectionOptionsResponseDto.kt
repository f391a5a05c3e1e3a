/*
 * Describes the JSON payload of a section options response as nested data classes whose fields
 * Gson fills by name. SectionOptionsResponseDto passes its optional payload and metadata to
 * BaseResponseAtlas. The payload holds lists of sections with their items, an optional default
 * selection, and flags for skipping the channel category screen. Every field is nullable, so
 * readers must handle missing values.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * Both constructor parameters default to null, so an instance can be built with no payload or
 * metadata.
 */
class SectionOptionsResponseDto(
    data: SectionOptionsResponseDto.SectionListDataDto? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<SectionOptionsResponseDto.SectionListDataDto>(data, metadata) {
    /**
     * Implements ResponseDataAtlas so it can be the payload type of BaseResponseAtlas;
     * defaultSelection defaults to null when a constructor call omits it.
     */
    data class SectionListDataDto(
        val skipChannelCategoryScreen: Boolean?,
        val skipChannelCategoryScreenMetadata: SkipChannelCategoryScreenMetadataDto?,
        val defaultSelection: DefaultSelectionDto? = null,
        val sections: List<SectionDto>?,
    ) : ResponseDataAtlas

    /**
     * Read alongside skipChannelCategoryScreen in SectionListDataDto; it holds a next screen and a
     * default category type and name.
     */
    data class SkipChannelCategoryScreenMetadataDto(
        val nextScreen: String?,
        val defaultChannelCategoryType: String?,
        val defaultChannelCategoryName: String?,
    )

    /**
     * Each SerializedName here repeats its property name, so the JSON keys match the Kotlin names
     * exactly.
     */
    data class DefaultSelectionDto(
        @SerializedName("sectionTitle")
        val sectionTitle: String?,
        @SerializedName("itemType")
        val itemType: String?,
        @SerializedName("channelId")
        val channelId: String?,
        @SerializedName("channelTypeInfo")
        val channelTypeInfo: ChannelTypeInfoDto?,
        @SerializedName("defaultBehavior")
        val defaultBehavior: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("requiredData")
        val requiredData: List<RequiredDataDto>? = null
    )

    data class ChannelTypeInfoDto(
        val type: String?,
        val name: String?,
    )

    data class SectionDto(
        val title: String?,
        val items: List<SectionItemDto>?
    )

    /**
     * Shared by DefaultSelectionDto, ChannelDto and TypeDto, which each carry an optional list of
     * these entries.
     */
    data class RequiredDataDto(
        val fieldName: String?,
        val description: String?,
        val defaultValue: String?,
        val source: String?,
        val dataType: String?,
        val title: String?,
        val hint: String?,
        val subTitle: String?,
    )

    /**
     * Item of a section: either a channel or a channel type.
     */
    sealed interface SectionItemDto {
        /**
         * The JSON key feeDisplayable maps to isFeeDisplayable; fee is a structured FeeDto here,
         * unlike the string fee in TypeDto.
         */
        data class ChannelDto(
            val channelId: String?,
            val title: String?,
            val isEnabled: Boolean?,
            val isPopular: Boolean? = false,
            val fee: FeeDto?,
            @SerializedName("feeDisplayable") val isFeeDisplayable: Boolean?,
            val receivedAmount: MoneyAmount?,
            val providerCode: String?,
            val expectedTime: String?,
            val tag: String?,
            val action: ActionDto?,
            val requiredData: List<RequiredDataDto>?,
            val channelTypeInfo: ChannelTypeInfoDto?
        ) : SectionItemDto

        /**
         * The JSON keys type and name are renamed to categoryType and categoryName, the same keys
         * ChannelTypeInfoDto reads as type and name.
         */
        data class TypeDto(
            @SerializedName("type") val categoryType: String?,
            @SerializedName("name") val categoryName: String?,
            val fee: String?,
            val feeDisplayable: Boolean?,
            val isEnabled: Boolean?,
            val tag: String? = null,
            val action: ActionDto? = null,
            val requiredData: List<RequiredDataDto>? = null
        ) : SectionItemDto
    }

    /**
     * Referenced by ChannelDto.fee; amount is a Long, and isoCode is a separate string.
     */
    data class FeeDto(
        val amount: Long?,
        val isoCode: String?,
    )

    /**
     * Holds the nextScreen value for the actions of ChannelDto and TypeDto.
     */
    data class ActionDto(
        val nextScreen: String?,
    )
}
