/*
 * Models the resend-OTP response, whose data holds an optional resendIn wait that
 * ParsedResendOtpResponse reads.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ResendOtpResponse : BaseResponseAtlas<ResendOtpResponse.ResendOtpData>() {
    data class ResendOtpData(val resendIn: Long?) : ResponseDataAtlas
}
