/*
 * Builds a new LearnTabRepositoryImpl on each get call. It takes the two data sources and the
 * topic mapper from the factories it was given and the content config from a static factory, and
 * it creates the article mapper directly.
 */
package co.fentetia.atlas.home.learntab.data

import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource_Factory
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource_Factory
import co.fentetia.atlas.home.dagger.LearnFragmentModule_Companion_ProvideLearnContentConfigFactory
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper_Factory
import co.fentetia.atlas.home.learntab.data.mappers.BlogPostToTalaArticleMapper

import dagger.internal.Factory
import dagger.internal.Provider

internal class LearnTabRepositoryImpl_Factory(
  categoriesDataSourceFactory: BlogCategoriesDataSource_Factory,
  postsDataSourceFactory: BlogPostsDataSource_Factory,
  private val categoryToTopTopicMapperFactory: BlogCategoryToTopTopicMapper_Factory,
) : Factory<LearnTabRepositoryImpl> {
  /**
   * The data source factories are stored under their Provider type, while the topic mapper factory
   * is kept as passed.
   */
  private val categoriesDataSourceFactory: Provider<BlogCategoriesDataSource> =
      categoriesDataSourceFactory
  private val postsDataSourceFactory: Provider<BlogPostsDataSource> = postsDataSourceFactory

  /**
   * Nothing is cached here: every get asks each factory again and builds a fresh
   * BlogPostToTalaArticleMapper.
   */
  public override fun `get`(): LearnTabRepositoryImpl = LearnTabRepositoryImpl(
      contentConfig = LearnFragmentModule_Companion_ProvideLearnContentConfigFactory.`get`(),
      categoriesDataSource = categoriesDataSourceFactory.`get`(),
      postsDataSource = postsDataSourceFactory.`get`(),
      categoryToTopTopicMapper = categoryToTopTopicMapperFactory.`get`(),
      postToTalaArticleMapper = BlogPostToTalaArticleMapper()
  )

  public companion object
}
