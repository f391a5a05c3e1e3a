/*
 * Unwraps body() from the r0 value for the posts call. A null body throws
 * IllegalArgumentException, which fails the Single.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost
import v60.r0

internal val GetBlogPostsResponseExtractor: (r0<List<WordPressPost>>) -> List<WordPressPost> =
    { response ->
        requireNotNull(response.body()) { "WordPress post list is missing" }
    }
