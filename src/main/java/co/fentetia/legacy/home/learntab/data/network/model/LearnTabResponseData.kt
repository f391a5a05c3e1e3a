/*
 * Learn-tab payload that maps snake_case JSON keys to community eligibility, recent articles and
 * top topics; each is null when absent.
 */
package co.fentetia.legacy.home.learntab.data.network.model

import com.google.gson.annotations.SerializedName

data class LearnTabResponseData(
    @SerializedName("community_eligible")
    val communityEligible: Boolean?,
    @SerializedName("recent_articles")
    val recentArticles: List<RecentArticleData>?,
    @SerializedName("top_topics")
    val topTopics: List<TopTopicData>?,
)
