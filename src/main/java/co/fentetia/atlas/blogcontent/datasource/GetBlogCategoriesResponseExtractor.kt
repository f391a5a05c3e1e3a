package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory
import network.ApiResponse

/**
 * A null body throws IllegalArgumentException with this message; an empty list passes through.
 */
private val GetBlogCategoriesResponseExtractor: (ApiResponse<List<WordPressCategory>>) -> List<WordPressCategory> =
    { response ->
        requireNotNull(response.body) { "WordPress categories list is missing" }
    }
