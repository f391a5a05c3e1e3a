/*
 * Describes one top topic by page URI, title and preview image. @Immutable lets Compose treat
 * instances as stable.
 */
package co.fentetia.home.learntab.domain.model

import androidx.compose.runtime.Immutable
import co.fentetia.articles.domain.PreviewImageUrl
import java.io.Serializable
import java.net.URI

@Immutable
data class TopTopic(
    val pageUrl: URI,
    val title: String,
    val previewImageUrl: PreviewImageUrl
) : Serializable
