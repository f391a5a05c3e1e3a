/*
 * Describes the JSON body sent to the recaptcha verify endpoint. Gson writes each property under
 * the same name, and deviceData travels alongside the fields that RecaptchaVerifyInput carries.
 */
package co.fentetia.atlas.auth.recaptcha.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData
import com.google.gson.annotations.SerializedName

data class RecaptchaVerifyRequestDto(
    @SerializedName("action") val action: String,
    @SerializedName("token") val token: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("tokenFetchLatencyMs") val tokenFetchLatencyMs: Long,
    @SerializedName("sardineSessionKey") val sardineSessionKey: String?,
    @SerializedName("deviceData") val deviceData: AttributionDeviceData
)
