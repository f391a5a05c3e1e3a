package co.fentetia.atlas.blogcontent.data.models

import java.net.URI

/**
 * Holds a blog category's numeric id, display name and page URI.
 */
data class BlogCategory(
        val id: Int,
        val name: String,
        val url: URI)
