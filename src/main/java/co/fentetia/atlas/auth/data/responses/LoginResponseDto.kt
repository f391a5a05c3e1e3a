/*
 * Describes the login payload: user id, session id and reset flag, plus the OTP requirement,
 * remaining time and remaining attempts that failed logins may report.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class LoginResponseDto(data: LoginData? = null) :
    BaseResponseAtlas<LoginResponseDto.LoginData>(data = data) {

    /**
     * The last three fields default to null so that success bodies that omit them still map.
     */
    data class LoginData(
        val userId: Long?,
        val resetRequired: Boolean?,
        val sessionId: String?,
        val requiredOtpVerification: Boolean? = null,
        val remainingTime: Long? = null,
        val remainingAttempts: Int? = null
    ) : ResponseDataAtlas
}
