/*
 * Models the email SSO verification response, whose data carries only a nullable flag saying
 * whether an OTP was sent.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class VerifyEmailSsoResponseDto : BaseResponseAtlas<VerifyEmailSsoResponseDto.Data>() {
    data class Data(
        val otpSent: Boolean?
    ) : ResponseDataAtlas
}
