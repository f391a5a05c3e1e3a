/*
 * Assembles a LearnTabRepoImpl by hand. Each get() call asks the supplied factories for fresh data
 * sources and a category mapper and casts their results to the expected types. It then creates a
 * new post mapper and passes the top-level config as the content config. The companion create only
 * wraps the three factories.
 */
package co.fentetia.atlas.home.learntab.data

import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource_Factory
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource_Factory
import co.fentetia.atlas.home.dagger.LearnFragmentModule_Companion_ProvideLearnContentConfigFactory
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper_Factory
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper

import ss.d_2
import ss.i_2

class LearnTabRepoImpl_Factory(
  private val categoriesDataSourceFactory: i_2<*>,
  private val postsDataSourceFactory: i_2<*>,
  private val categoryMapperFactory: co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper_Factory
) : d_2<LearnTabRepoImpl> {
  override fun get(): LearnTabRepoImpl {
    // The provided config is computed but discarded. contentConfig always comes from the top-level
    // config, whose showCommunityCard is false.
    LearnFragmentModule_Companion_ProvideLearnContentConfigFactory.get()
    // Providers are held with a star-projected type, so each result is cast, and a mismatch throws
    // ClassCastException.
    val param2 = categoriesDataSourceFactory.get() as BlogCategoriesDataSource
    val param3 = postsDataSourceFactory.get() as BlogPostsDataSource
    val param4 = categoryMapperFactory.get() as BlogCategoryToTopTopicMapper
    // A new post mapper is created on every call because it takes no dependencies.
    val param5 = BlogPostToTalaArticleMapper()
    return LearnTabRepoImpl(
      contentConfig = config,
      categoriesDataSource = param2,
      postsDataSource = param3,
      categoryMapper = param4,
      postMapper = param5
    )
  }

  companion object {
    @JvmStatic
    fun create(
      blogCategoriesDataSource: BlogCategoriesDataSource_Factory,
      blogPostsDataSource: BlogPostsDataSource_Factory,
      categoryMapperFactory: co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper_Factory
    ): LearnTabRepoImpl_Factory {
      return LearnTabRepoImpl_Factory(
        categoriesDataSourceFactory = blogCategoriesDataSource,
        postsDataSourceFactory = blogPostsDataSource,
        categoryMapperFactory = categoryMapperFactory
      )
    }
  }
}
