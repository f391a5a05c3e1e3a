package co.fentetia.support.zendesk.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for support identity (Atlas)
 *
 * @property versionCode of the appVersion for the support identity (Atlas)
 * @property sessionId sessionId for the support identity (Atlas)
 */
data class SupportIdentityAtlas(
    @SerializedName(value = "appVersion")
    val versionCode: String,
    @SerializedName(value = "sessionId")
    val sessionId: String
)
