/*
 * Builds a new BlogPostsDataSource on each get() call. It pulls the WordPress API and the category
 * ids from their providers and creates a fresh WordPressPostToBlogPostMapper every time.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressPostToBlogPostMapper
import co.fentetia.atlas.dagger.activitymodules.BlogModule_ProvideWordPressCategoryIdsFactory
import ss.d_2
import ss.i_2

public class BlogPostsDataSource_Factory(
  private val apiProvider: i_2<WordPressPostsApi>,
  private val categoryIdsProvider: BlogModule_ProvideWordPressCategoryIdsFactory,
) : d_2<BlogPostsDataSource> {
  override fun get(): BlogPostsDataSource = BlogPostsDataSource(apiProvider.get(),
      categoryIdsProvider.get(), WordPressPostToBlogPostMapper())

  public companion object
}
