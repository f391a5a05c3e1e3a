package co.fentetia.legacy.fincoach.hub.data

import co.fentetia.atlas.home.learntab.articles.domain.PreviewImageUrl
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.fincoach.hub.domain.models.Collapsing
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.legacy.fincoach.hub.data.api.models.FinCoachHubApiResponse
import co.fentetia.legacy.fincoach.hub.data.api.models.FinCoachHubApiResponseMessageModel
import co.fentetia.legacy.home.learntab.data.network.model.RecentArticleData
import java.net.URI
import javax.inject.Inject

/**
 * The hub's response as its elements: the messages in the server's order (one without a title or text is dropped),
 * then the Braze feed block, then the articles when there are any (one without a page or title is dropped).
 */
internal class HubResponseMapper @Inject constructor() {

    fun map(response: FinCoachHubApiResponse): List<HubElement> {
        val model = response.data
        val messages = model?.messages.orEmpty().mapNotNull(::toMessage)
        val articles = model?.articles.orEmpty().mapNotNull(::toArticle)
        return messages + HubElement.BrazeFeed + listOfNotNull(articles.takeIf { it.isNotEmpty() }?.let(HubElement::TalaArticles))
    }

    private fun toMessage(message: FinCoachHubApiResponseMessageModel): HubElement.ActionableMessage? {
        val title = message.title?.takeIf { it.isNotBlank() } ?: return null
        val description = message.message?.takeIf { it.isNotBlank() } ?: return null
        return HubElement.ActionableMessage(
            title = title,
            avatarUri = message.avatar.toUriOrNull(),
            description = description,
            actionButtonText = message.actionButtonText.orEmpty(),
            actionUri = message.actionButtonUri.toUriOrNull(),
            collapsing = when {
                message.collapsible != true -> Collapsing.NonCollapsible
                message.collapsedByDefault == true -> Collapsing.Collapsible.CollapsedByDefault
                else -> Collapsing.Collapsible.ExpandedByDefault
            }
        )
    }

    private fun toArticle(article: RecentArticleData): TalaArticle? {
        val pageUrl = article.pageUrl.toUriOrNull() ?: return null
        val title = article.title?.takeIf { it.isNotBlank() } ?: return null
        return TalaArticle(pageUrl, title, article.category.orEmpty(), article.thumbUrl.toUriOrNull()?.let(::PreviewImageUrl))
    }

    private fun String?.toUriOrNull(): URI? =
        this?.takeIf { it.isNotBlank() }?.let { runCatching { URI(it) }.getOrNull() }
}
