package co.fentetia.atlas.blogcontent.datasource.mappers

import co.fentetia.atlas.blogcontent.datasource.models.BlogPost
import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost
import java.net.URI

/**
 * Declares no constructor parameters, so instances carry no state. A post that lacks a field fails
 * the mapping.
 */
class WordPressPostToBlogPostMapper {
    fun map(post: WordPressPost) = BlogPost(
        title = requireNotNull(post.title?.value) { "WordPress post ${post.postUrl} without title" },
        categoryIds = requireNotNull(post.categoryIds) { "WordPress post ${post.postUrl} without categories" },
        url = URI.create(requireNotNull(post.postUrl) { "WordPress post without link" }),
        imageUrl = URI.create(requireNotNull(post.imageUrl) { "WordPress post ${post.postUrl} without image" }),
    )
}
