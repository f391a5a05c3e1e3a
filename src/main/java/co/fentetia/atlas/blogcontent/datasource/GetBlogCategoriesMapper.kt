/*
 * Serves as the last map step of BlogCategoriesDataSource.getCategories. It returns one
 * BlogCategory per input element, in input order, so an empty list gives an empty list.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.BlogCategory
import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory

/**
 * Maps each element with the data source's mapper.
 */
internal class GetBlogCategoriesMapper(
    private val source: BlogCategoriesDataSource,
) : (List<WordPressCategory>) -> List<BlogCategory> {

    /**
     * The mapper reference is taken from the source on each invoke.
     */
    override fun invoke(it: List<WordPressCategory>): List<BlogCategory> {
        return it.map(source.mapper::map)
    }
}
