/*
 * Wraps a preview image URI and builds sized variants of it for given pixel dimensions.
 */
package co.fentetia.articles.domain

import java.io.Serializable
import java.net.URI

data class PreviewImageUrl(val defaultUri: URI) : Serializable {

    constructor(thumbUrl: String) : this(URI(thumbUrl))

    fun getResized(
        widthPx: Int,
        heightPx: Int,
        cropToFit: Boolean = true
    ): URI {
        // Keeps scheme, host and path but replaces any query and drops any fragment; 300x200
        // without cropping gives w=300&h=200&crop=0.
        return URI(defaultUri.scheme, defaultUri.authority, defaultUri.path,
            "w=$widthPx&h=$heightPx&crop=${if (cropToFit) 1 else 0}", null)
    }
}
