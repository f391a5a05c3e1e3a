package co.fentetia.legacy.fincoach.hub.data.api.models

import co.fentetia.legacy.home.learntab.data.network.model.RecentArticleData

import com.google.gson.annotations.SerializedName

/**
 * Hub payload from the server; either list may be null when its key is missing from the JSON.
 */
internal data class FinCoachHubApiResponseModel(
    @SerializedName("messages")
    val messages: List<FinCoachHubApiResponseMessageModel>?,
    @SerializedName("articles")
    val articles: List<RecentArticleData>?
)
