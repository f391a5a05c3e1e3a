/*
 * Serializable article data: page link, title, category and an optional preview image.
 */
package co.fentetia.atlas.home.learntab.articles.domain

import java.io.Serializable
import java.net.URI

data class TalaArticle(
    val pageUrl: URI,
    val title: String,
    val category: String,
    val previewImageUrl: PreviewImageUrl?
) : Serializable
