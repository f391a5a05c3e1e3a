/*
 * Models the verify endpoint's reply as a BaseResponseAtlas whose payload, when present, holds a
 * verified flag and an optional score.
 */
package co.fentetia.atlas.auth.recaptcha.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class RecaptchaVerifyResponseDto(
    data: RecaptchaVerifyData? = null,
) : BaseResponseAtlas<RecaptchaVerifyResponseDto.RecaptchaVerifyData>(data) {
    /**
     * score is nullable, so a reply may leave it out.
     */
    data class RecaptchaVerifyData(
        @SerializedName("verified") val verified: Boolean,
        @SerializedName("score") val score: Double?
    ) : ResponseDataAtlas
}
