/*
 * Value holding the learn-tab content: a community-card flag plus article and top-topic lists. It
 * is Serializable, so Java serialization succeeds only if every element is serializable too.
 */
package co.fentetia.atlas.home.learntab.domain.model

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import java.io.Serializable

data class LearnTabContent(
    val showCommunityCard: Boolean,
    val talaArticles: List<TalaArticle>,
    val topTopics: List<TopTopic>,
) : Serializable
