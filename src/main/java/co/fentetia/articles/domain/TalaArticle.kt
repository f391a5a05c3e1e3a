/*
 * Holds one article's page link, title, category and optional preview image, marked immutable for
 * Compose and Serializable.
 */
package co.fentetia.articles.domain

import androidx.compose.runtime.Immutable
import java.io.Serializable
import java.net.URI

@Immutable
data class TalaArticle(
    val pageUrl: URI,
    val title: String,
    val category: String,
    val previewImageUrl: PreviewImageUrl?
) : Serializable
