/*
 * Holds a post's title, its category ids, and its page and image URIs.
 */
package co.fentetia.atlas.blogcontent.datasource.models

import java.net.URI

data class BlogPost(
        val title: String,
        val categoryIds: List<Int>,
        val url: URI,
        val imageUrl: URI
)
