/*
 * Groups the learn tab's data: a flag for the community card, the articles and the top topics.
 */
package co.fentetia.home.learntab.domain.model

import co.fentetia.articles.domain.TalaArticle
import java.io.Serializable

internal data class LearnTabContent(
    val showCommunityCard: Boolean,
    val talaArticles: List<TalaArticle>,
    val topTopics: List<TopTopic>
) : Serializable
