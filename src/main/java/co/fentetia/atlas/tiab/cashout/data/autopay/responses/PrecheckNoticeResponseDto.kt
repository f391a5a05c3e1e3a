/*
 * Models the precheck notice response as the base response wrapper, whose payload holds one
 * optional text field.
 */
package co.fentetia.atlas.tiab.cashout.data.autopay.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class PrecheckNoticeResponseDto(
    data: PrecheckNoticeDto? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<PrecheckNoticeResponseDto.PrecheckNoticeDto>(data, metadata) {

    /**
     * Text defaults to null, so the notice can be built with no text at all.
     */
    data class PrecheckNoticeDto(
        val text: String? = null
    ): ResponseDataAtlas
}
