/*
 * Sends one splash experiment value, serialized under splash_screen_type, through BaseRequest with
 * the Context.
 */
package co.fentetia.legacy.auth.data.requests

import android.content.Context
import co.fentetia.legacy.webapi.requests.BaseRequest
import com.google.gson.annotations.SerializedName

class SplashExperimentRequest(
    context: Context,
    experimentValue: String
) : BaseRequest<Any?>(context, Data(experimentValue)) {
    /**
     * The property name differs from its JSON key.
     */
    data class Data(
        @SerializedName("splash_screen_type")
        val experimentValue: String
    )
}
