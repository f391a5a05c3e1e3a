/*
 * Models the reply to submitting security answers; otpSent is declared non-null here, while
 * remainingTime may be absent from the data.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifySecurityAnswersResponseDto: BaseResponseAtlas<VerifySecurityAnswersResponseDto.VerifySecurityAnswersData>() {
    data class VerifySecurityAnswersData(
        val otpSent: Boolean,
        val remainingTime: Long?,
    ): ResponseDataAtlas
}
