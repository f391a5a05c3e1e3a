/*
 * Models a response whose data holds a list read from value_props, and each entry in that list
 * holds one text.
 */
package co.fentetia.legacy.auth.data.responses

import co.fentetia.legacy.webapi.responses.BaseResponse
import co.fentetia.legacy.webapi.responses.BaseResponseData
import com.google.gson.annotations.SerializedName

class SplashScreenInfoResponse : BaseResponse<SplashScreenInfoResponse.SplashScreenInfoData>() {
    data class SplashScreenInfoData(
        @SerializedName("value_props")
        val testimonials: List<Testimonial>?
    ) : BaseResponseData() {
        /**
         * Both the list and each entry's text can be null when the JSON leaves them out.
         */
        data class Testimonial(@SerializedName("text") val text: String?)
    }
}
