package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.BlogPost
import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost

/**
 * The constructor takes a data source but never stores it.
 */
private class GetBlogPostsMapper(
    source: BlogPostsDataSource,
) : (List<WordPressPost>) -> List<BlogPost> {

    override fun invoke(it: List<WordPressPost>): List<BlogPost> {
        // Any element fails the mapping; only an empty list maps
        return it.map<WordPressPost, BlogPost> { throw NullPointerException() }
    }
}
