/*
 * Builds the learn tab content by fetching blog categories and posts, then mapping both results in
 * the callback given to C.r. The category list feeds both mappings: each category becomes a top
 * topic with a preview image URI picked by the image mapper's URL type, and each post takes its
 * article label from the names of its categories.
 */
package co.fentetia.atlas.home.learntab.data

import androidx.camera.core.impl.utils.r

import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.blogcontent.datasource.models.BlogCategory
import co.fentetia.atlas.blogcontent.datasource.models.BlogPost
import co.fentetia.atlas.home.learntab.articles.domain.PreviewImageUrl
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper
import co.fentetia.atlas.home.learntab.data.mappers.LearnImageUrlDataMapperImpl
import co.fentetia.atlas.home.learntab.domain.LearnTabRepository
import co.fentetia.atlas.home.learntab.domain.model.LearnTabContent
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.C

import java.net.URI

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
internal class LearnTabRepositoryImpl @Inject constructor(
    private val contentConfig: LearnContentConfig,
    private val categoriesDataSource: BlogCategoriesDataSource,
    private val postsDataSource: BlogPostsDataSource,
    private val categoryToTopTopicMapper: BlogCategoryToTopTopicMapper,
    private val postToTalaArticleMapper: BlogPostToTalaArticleMapper
) : LearnTabRepository {

    override fun loadLearnTabContent(): C<LearnTabContent> {
        val topicsSingle = categoriesDataSource.fetchCategories()
        val articlesSingle = postsDataSource.fetchPosts()

        // One topic per category, in list order. A category id missing from the chosen map makes
        // requireNotNull throw IllegalArgumentException, and the cast throws ClassCastException if
        // imageUrlDataMapper is another implementation.
        fun mapTopics(blogCategories: List<BlogCategory>): List<TopTopic> =
            blogCategories.map { category ->
                val imageUrlDataMapper =
                    categoryToTopTopicMapper.imageUrlDataMapper as LearnImageUrlDataMapperImpl
                // The preview image is either a path appended to the base url or a fixed url per category id
                val imageUri = when (imageUrlDataMapper.urlType) {
                    // Plain string concatenation adds no separator: base "/img" and path "a.png"
                    // give "/imga.png". URI.create throws IllegalArgumentException if the joined
                    // string is not a valid URI.
                    LearnImageUrlType.DynamicUrl ->
                        requireNotNull(imageUrlDataMapper.dynamicUrlPaths[category.id])
                            .let { URI.create(imageUrlDataMapper.baseUrl + it) }
                    // The fixed URL is used whole, without baseUrl.
                    LearnImageUrlType.FixedUrl ->
                        requireNotNull(imageUrlDataMapper.fixedUrls[category.id])
                            .let { URI.create(it) }
                }
                TopTopic(category.url, category.name, PreviewImageUrl(imageUri))
            }

        // Names follow blogCategories order, not the post's categoryIds order, and each post scans
        // every category. Example: categories (1, Loans) and (2, Savings) with post ids [2, 1]
        // give [Loans, Savings], so the label is Loans. A post matching no category gets an empty
        // label.
        fun mapArticles(blogPosts: List<BlogPost>, blogCategories: List<BlogCategory>): List<TalaArticle> =
            blogPosts.map {
                val categories = blogCategories.filter { category ->
                    category.id in it.categoryIds
                }.map { category -> category.name }

                TalaArticle(
                    it.url,
                    r.B(0, it.title).toString(),
                    categories.firstOrNull() ?: "",
                    PreviewImageUrl(it.imageUrl)
                )
            }

        // The callback receives the categories and posts results and maps topics before articles,
        // so both read the same category list.
        return C.r(
            topicsSingle,
            articlesSingle
        ) { blogCategories, blogPosts ->
            val topTopics = mapTopics(blogCategories)
            val talaArticles = mapArticles(blogPosts, blogCategories)

            LearnTabContent(false, talaArticles, topTopics)
        }
    }
}
