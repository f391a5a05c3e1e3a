/*
 * Wraps an image URI that is Serializable; the String constructor throws URISyntaxException on
 * malformed input.
 */
package co.fentetia.atlas.home.learntab.articles.domain

import java.io.Serializable
import java.net.URI

data class PreviewImageUrl(val defaultUri: URI) : Serializable {

    constructor(thumbUrl: String) : this(URI(thumbUrl))

    fun getResized(
            widthPx: Int,
            heightPx: Int,
            cropToFit: Boolean = true
    ): URI {

        val crop = if (cropToFit) 1 else 0
        val query = "w=$widthPx&h=$heightPx&crop=$crop"

        return defaultUri.run {
            URI(scheme, authority, path, query, null)
        }
    }
}
