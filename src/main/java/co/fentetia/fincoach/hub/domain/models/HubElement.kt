/*
 * Serializable sealed hierarchy of hub items: a Braze feed marker, a list of articles, or an
 * actionable message.
 */
package co.fentetia.fincoach.hub.domain.models

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import java.io.Serializable
import java.net.URI

sealed class HubElement : Serializable {
    object BrazeFeed : HubElement()
    data class TalaArticles(val articles: List<TalaArticle>) : HubElement()
    /**
     * Both URIs are nullable, so a message may lack an avatar or an action target.
     */
    data class ActionableMessage(
        val title: String,
        val avatarUri: URI?,
        val description: String,
        val actionButtonText: String,
        val actionUri: URI?,
        val collapsing: Collapsing
    ) : HubElement()
}
