/*
 * Loads the blog categories for the configured ids and turns them into BlogCategory values. The
 * ids are joined with commas, so [3, 7] becomes "3,7". The call is then checked for response
 * errors, its body is extracted, the list is copied and each element is mapped. Errors go through
 * onErrorResumeWithKnownError.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressCategoryToBlogCategoryMapper
import co.fentetia.atlas.blogcontent.datasource.models.BlogCategory
import io.reactivex.Single

/**
 * mapper stays public because GetBlogCategoriesMapper reads it from this source.
 */
class BlogCategoriesDataSource(
    private val api: WordPressPostsApi,
    private val categoryIds: List<Int>,
    val mapper: WordPressCategoryToBlogCategoryMapper,
) : RxDataSourceAtlas() {

    /** The configured categories, in the order the blog lists them. */
    fun getCategories(): Single<List<BlogCategory>> = api.getCategories(categoryIds.joinToString(","))
        .compose(onSuccessCheckAndThrowResponseError())
        .map(GetBlogCategoriesResponseExtractor)
        .map(GetBlogCategoriesListCopier)
        .map(GetBlogCategoriesMapper(this))
        .compose(onErrorResumeWithKnownError())
}
