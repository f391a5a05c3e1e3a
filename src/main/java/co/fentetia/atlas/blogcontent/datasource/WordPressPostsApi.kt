package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory
import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost
import fz.c0_2
import v60.r0
import z60.f_2
import z60.t_2

interface WordPressPostsApi {
    @f_2(
        "wp-json/wp/v2/posts"
            + "?per_page=5"
            + "&_fields=title.rendered,link,jetpack_featured_media_url,categories"
            + "&utm_medium=RecentArticles"
    )
    /**
     * Returns at most five posts, trimmed to title, link, featured image and categories.
     */
    fun getRecentPosts(
        @t_2("categories") categoryIds: String
    ): c0_2<r0<List<WordPressPost>>>

    @f_2(
        "wp-json/wp/v2/categories"
            + "?_fields=id,link,name"
            + "&utm_medium=RecentArticles"
    )
    /**
     * Ids arrive as one preformatted string for the include filter.
     */
    fun getCategories(
        @t_2("include") categoryIds: String
    ): c0_2<r0<List<WordPressCategory>>>
}
