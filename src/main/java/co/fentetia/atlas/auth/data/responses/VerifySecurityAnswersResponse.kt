/*
 * Describes the reply to submitted security answers: a BaseResponseAtlas whose data reports
 * whether an OTP was sent and an optional remaining time.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifySecurityAnswersResponse : BaseResponseAtlas<VerifySecurityAnswersResponse.VerifySecurityAnswersData>() {

    data class VerifySecurityAnswersData(
        val otpSent: Boolean,
        val remainingTime: Long?,
    ): ResponseDataAtlas
}
