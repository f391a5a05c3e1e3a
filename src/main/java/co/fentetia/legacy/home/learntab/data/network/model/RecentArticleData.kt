/*
 * One recent article from the learn tab: page and thumbnail URLs, title and category, each
 * nullable.
 */
package co.fentetia.legacy.home.learntab.data.network.model

import com.google.gson.annotations.SerializedName

data class RecentArticleData(
    @SerializedName("page_url")
    val pageUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("thumb_url")
    val thumbUrl: String?,
)
