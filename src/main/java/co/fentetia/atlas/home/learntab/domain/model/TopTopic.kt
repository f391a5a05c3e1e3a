/*
 * One top-topic entry with its page URI, title and preview image, serializable as an element of
 * LearnTabContent.
 */
package co.fentetia.atlas.home.learntab.domain.model

import co.fentetia.atlas.home.learntab.articles.domain.PreviewImageUrl
import java.io.Serializable
import java.net.URI

data class TopTopic(
    val pageUrl: URI,
    val title: String,
    val previewImageUrl: PreviewImageUrl,
) : Serializable
