package co.fentetia.support.zendesk.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for support identity (Legacy)
 *
 * @property versionCode of the appVersion for the support identity (Legacy)
 * @property userId userId for the support identity (Legacy)
 */
data class SupportIdentityLegacy(
    @SerializedName(value = "appVersion")
    val versionCode: String,
    @SerializedName(value = "userId")
    val userId: Long
)
