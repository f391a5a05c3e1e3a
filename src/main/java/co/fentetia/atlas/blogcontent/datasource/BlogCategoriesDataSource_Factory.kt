/*
 * Builds a new BlogCategoriesDataSource on each get() call. It pulls the WordPress API and the
 * category ids from their providers at that moment and creates a fresh
 * WordPressCategoryToBlogCategoryMapper every time.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.blogcontent.datasource.mappers.WordPressCategoryToBlogCategoryMapper
import co.fentetia.atlas.dagger.activitymodules.BlogModule_ProvideWordPressCategoryIdsFactory
import ss.d_2
import ss.i_2

public class BlogCategoriesDataSource_Factory(
  private val apiProvider: i_2<WordPressPostsApi>,
  private val categoryIdsProvider: BlogModule_ProvideWordPressCategoryIdsFactory,
) : d_2<BlogCategoriesDataSource> {
  override fun get(): BlogCategoriesDataSource = BlogCategoriesDataSource(apiProvider.get(),
      categoryIdsProvider.get(), WordPressCategoryToBlogCategoryMapper())

  public companion object
}
