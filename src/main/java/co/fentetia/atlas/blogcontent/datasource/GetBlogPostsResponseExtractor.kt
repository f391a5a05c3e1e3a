package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost
import network.ApiResponse

/**
 * A null body throws IllegalArgumentException with this message; an empty list passes through.
 */
private val GetBlogPostsResponseExtractor: (ApiResponse<List<WordPressPost>>) -> List<WordPressPost> =
    { response ->
        requireNotNull(response.body) { "WordPress post list is missing" }
    }
