/*
 * Carries the remaining time reported when OTP requests are rate limited, wrapped in the base
 * Atlas response.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class OtpRateLimitResponseDto : BaseResponseAtlas<OtpRateLimitResponseDto.Data>() {
    data class Data(
        val remainingTime: Long?
    ) : ResponseDataAtlas
}
