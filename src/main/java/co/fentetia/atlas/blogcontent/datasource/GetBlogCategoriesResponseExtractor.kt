/*
 * Unwraps body() from the r0 value for the categories call. A null body makes requireNotNull throw
 * IllegalArgumentException, which fails the Single.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory
import v60.r0

internal val GetBlogCategoriesResponseExtractor: (r0<List<WordPressCategory>>) -> List<WordPressCategory> =
    { response ->
        requireNotNull(response.body()) { "WordPress categories list is missing" }
    }
