/*
 * Retrofit interface for the two WordPress REST reads behind recent articles: the latest posts and
 * the details of their categories, each narrowed to the category ids the caller passes.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.models.WordPressCategory
import co.fentetia.atlas.blogcontent.datasource.models.WordPressPost
import io.reactivex.Single
import v60.r0
import retrofit2.http.GET
import retrofit2.http.Query

interface WordPressPostsApi {
    @GET(
        "wp-json/wp/v2/posts"
            + "?per_page=5"
            + "&_fields=title.rendered,link,jetpack_featured_media_url,categories"
            + "&utm_medium=RecentArticles"
    )
    /**
     * Retrofit adds the ids string as the categories parameter after the fixed query. That fixed
     * query asks for five posts carrying only title, link, featured image and categories.
     */
    fun getRecentPosts(
        @Query("categories") categoryIds: String
    ): Single<r0<List<WordPressPost>>>

    @GET(
        "wp-json/wp/v2/categories"
            + "?_fields=id,link,name"
            + "&utm_medium=RecentArticles"
    )
    /**
     * The ids go in the include parameter, which limits the categories returned to those ids.
     */
    fun getCategories(
        @Query("include") categoryIds: String
    ): Single<r0<List<WordPressCategory>>>
}
