package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.BlogCategory
import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory

/**
 * The constructor takes a data source but never stores it.
 */
private class GetBlogCategoriesMapper(
    source: BlogCategoriesDataSource,
) : (List<WordPressCategory>) -> List<BlogCategory> {

    override fun invoke(it: List<WordPressCategory>): List<BlogCategory> {
        // Any element fails the mapping; only an empty list maps
        return it.map<WordPressCategory, BlogCategory> { throw NullPointerException() }
    }
}
