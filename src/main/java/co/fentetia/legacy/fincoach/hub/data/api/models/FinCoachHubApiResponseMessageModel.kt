package co.fentetia.legacy.fincoach.hub.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one hub message; each field is nullable because Gson leaves any key missing from
 * the JSON as null, so null-checks are needed before the values are used.
 */
internal data class FinCoachHubApiResponseMessageModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("cta_text")
    val actionButtonText: String?,
    @SerializedName("cta_uri")
    val actionButtonUri: String?,
    @SerializedName("collapsible")
    val collapsible: Boolean?,
    @SerializedName("collapsed_by_default")
    val collapsedByDefault: Boolean?
)
