package co.fentetia.atlas.blogcontent.data.models

import java.net.URI

/**
 * Holds a blog post's title, category ids, page URI and image URI.
 */
data class BlogPost(
    val title: String,
    val categoryIds: List<Int>,
    val url: URI,
    val imageUrl: URI
)
