/*
 * Holds a channel-list response. The constructor passes an optional ChannelListDataDto payload and
 * optional metadata to BaseResponseAtlas, and both default to null.
 */
package co.fentetia.atlas.tiab.cico.common.data.channel.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto

class ChannelListResponseDto(
    data: ChannelListResponseDto.ChannelListDataDto? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<ChannelListResponseDto.ChannelListDataDto>(data, metadata) {

    /**
     * Every field is nullable, so callers must check each one. The channels, action and
     * requiredData fields reuse the nested types of SectionOptionsResponseDto.
     */
    data class ChannelListDataDto(
        val cashType: String?,
        val channels: List<SectionOptionsResponseDto.SectionItemDto.ChannelDto>?,
        val action: SectionOptionsResponseDto.ActionDto?,
        val requiredData: List<SectionOptionsResponseDto.RequiredDataDto>?
    ) : ResponseDataAtlas
}
