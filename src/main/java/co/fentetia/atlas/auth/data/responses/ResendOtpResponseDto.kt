/*
 * Wraps a BaseResponseAtlas payload holding one nullable Long, resendIn, which has no default
 * value.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ResendOtpResponseDto : BaseResponseAtlas<ResendOtpResponseDto.ResendOtpData>(){
    data class ResendOtpData(val resendIn: Long?): ResponseDataAtlas
}
