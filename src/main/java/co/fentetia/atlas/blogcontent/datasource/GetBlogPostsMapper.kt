/*
 * Serves as the last map step of BlogPostsDataSource.getPosts. It returns one BlogPost per input
 * element, in input order, so an empty list gives an empty list.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.BlogPost
import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost

/**
 * Maps each element with the data source's mapper.
 */
internal class GetBlogPostsMapper(
    private val source: BlogPostsDataSource,
) : (List<WordPressPost>) -> List<BlogPost> {

    /**
     * The mapper reference is taken from the source on each invoke.
     */
    override fun invoke(it: List<WordPressPost>): List<BlogPost> {
        return it.map(source.mapper::map)
    }
}
