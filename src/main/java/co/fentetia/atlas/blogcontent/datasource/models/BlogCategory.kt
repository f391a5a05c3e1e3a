/*
 * Holds a blog category's numeric id, display name and URI.
 */
package co.fentetia.atlas.blogcontent.datasource.models

import java.net.URI

data class BlogCategory(
        val id: Int,
        val name: String,
        val url: URI
)
