/*
 * Builds the learn tab content from two blog streams. Categories and posts are fetched together.
 * Each post becomes a TalaArticle, and each category becomes a TopTopic whose icon URL is looked
 * up by its category id. The community card flag is copied from the injected config, and the image
 * lookup rules come from the category mapper's image URL mapper.
 */
package co.fentetia.atlas.home.learntab.data

import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.home.learntab.articles.domain.PreviewImageUrl
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper
import co.fentetia.atlas.home.learntab.data.mappers.LearnImageUrlDataMapperImpl
import co.fentetia.atlas.home.learntab.domain.LearnTabRepo
import co.fentetia.atlas.home.learntab.domain.model.LearnTabContent
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import androidx.core.text.HtmlCompat
import io.reactivex.Single

import java.net.URI

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LearnTabRepoImpl @Inject constructor(
  private val contentConfig: LearnContentConfig,
  private val categoriesDataSource: BlogCategoriesDataSource,
  private val postsDataSource: BlogPostsDataSource,
  private val categoryMapper: BlogCategoryToTopTopicMapper,
  private val postMapper: BlogPostToTalaArticleMapper,
) : LearnTabRepo {

  /**
   * Both streams are obtained before zipping. The zipped Single emits one LearnTabContent once
   * both succeed. An error from either stream, or an exception thrown inside the zip function,
   * fails the whole result.
   */
  override fun getLearnTabContent(): Single<LearnTabContent> {
    val categoriesStream = categoriesDataSource.getCategories()
    val postsStream = postsDataSource.getPosts()
    // Post titles are HTML-decoded to plain text. An article's category is the first entry in the
    // categories list whose id is in the post's categoryIds, or empty if none match. For example,
    // ids [87, 84] checked against categories [84 Loans, 87 Savings] give Loans, because the order
    // of the categories list wins.
    return Single
      .zip(categoriesStream, postsStream) { categories, posts ->
        LearnTabContent(
          showCommunityCard = contentConfig.showCommunityCard,
          talaArticles = posts.map { post ->
            TalaArticle(
              pageUrl = post.url,
              title = HtmlCompat.fromHtml(post.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
              category = categories.filter { category -> category.id in post.categoryIds }
                .map { it.name }.firstOrNull().orEmpty(),
              previewImageUrl = PreviewImageUrl(post.imageUrl),
            )
          },
          topTopics = categories.map { category ->
            val imageUrlMapper = categoryMapper.imageUrlMapper as LearnImageUrlDataMapperImpl
            // The mapper is cast to LearnImageUrlDataMapperImpl, so any other implementation
            // throws ClassCastException. The url type then picks which id map is read.
            val imageUrl = when (imageUrlMapper.urlType) {
              LearnImageUrlType.DynamicUrl -> {
                // requireNotNull throws IllegalArgumentException when a category id has no entry,
                // which fails the Single. For id 84 the path is appended to baseUrl by plain
                // string concatenation.
                val imagePath = requireNotNull(imageUrlMapper.dynamicUrls[category.id])
                URI.create(imageUrlMapper.baseUrl + imagePath)
              }
              LearnImageUrlType.FixedUrl -> {
                val imagePath = requireNotNull(imageUrlMapper.fixedUrls[category.id])
                // Fixed entries are already absolute URLs, so baseUrl is not used here. URI.create
                // throws on a malformed string.
                URI.create(imagePath)
              }
            }
            TopTopic(
              pageUrl = category.url,
              title = category.name,
              previewImageUrl = PreviewImageUrl(imageUrl),
            )
          },
        )
      }
  }
}
