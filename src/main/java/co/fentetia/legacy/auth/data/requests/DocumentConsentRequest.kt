/*
 * Builds a server API request whose body pairs an action with a consent type, alongside the app
 * info.
 */
package co.fentetia.legacy.auth.data.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

/**
 * The generic argument Any? leaves the payload type open.
 */
class DocumentConsentRequest(
    appInfoData: AppInfoData,
    action: String,
    consentType: String
) : BaseServerApiRequest<Any?>(
    appInfoData,
    DocumentConsentData(action = action, consentType = consentType)
) {
    /**
     * This nested class is distinct from the responses package's DocumentConsentData despite the
     * shared name.
     */
    data class DocumentConsentData(
        @SerializedName("action")
        val action: String,
        @SerializedName("consent_type")
        val consentType: String
    )
}
