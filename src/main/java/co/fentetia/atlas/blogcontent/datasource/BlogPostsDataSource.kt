/*
 * Loads recent posts for the configured category ids, joined with commas, so [3, 7] becomes "3,7".
 * The response is error-checked, its body is extracted, the list is copied and each post is mapped
 * to BlogPost. Failures pass through onErrorResumeWithKnownError.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressPostToBlogPostMapper
import co.fentetia.atlas.blogcontent.datasource.models.BlogPost
import io.reactivex.Single

/**
 * mapper stays public because GetBlogPostsMapper reads it from this source.
 */
class BlogPostsDataSource(
    private val api: WordPressPostsApi,
    private val categoryIds: List<Int>,
    val mapper: WordPressPostToBlogPostMapper,
) : RxDataSourceAtlas() {

    /** The recent posts of the configured categories. */
    fun getPosts(): Single<List<BlogPost>> = api.getRecentPosts(categoryIds.joinToString(","))
        .compose(onSuccessCheckAndThrowResponseError())
        .map(GetBlogPostsResponseExtractor)
        .map(GetBlogPostsListCopier)
        .map(GetBlogPostsMapper(this))
        .compose(onErrorResumeWithKnownError())
}
