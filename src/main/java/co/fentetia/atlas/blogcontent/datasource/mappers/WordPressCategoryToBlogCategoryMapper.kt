package co.fentetia.atlas.blogcontent.datasource.mappers

import co.fentetia.atlas.blogcontent.datasource.models.BlogCategory
import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory
import java.net.URI

/**
 * Declares no constructor parameters, so instances carry no state. A category that lacks a field
 * fails the mapping.
 */
class WordPressCategoryToBlogCategoryMapper {
    fun map(category: WordPressCategory) = BlogCategory(
        id = requireNotNull(category.id) { "WordPress category without id" },
        name = requireNotNull(category.name) { "WordPress category ${category.id} without name" },
        url = URI.create(requireNotNull(category.url) { "WordPress category ${category.id} without link" }),
    )
}
