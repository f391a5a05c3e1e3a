/*
 * Returns a new list that holds the same post objects in order.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost

internal val GetBlogPostsListCopier: (List<WordPressPost>) -> List<WordPressPost> = {
    it.toList()
}
