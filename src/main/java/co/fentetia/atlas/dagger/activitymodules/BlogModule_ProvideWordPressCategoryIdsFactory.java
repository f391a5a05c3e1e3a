/*
 * Provides the list of category ids by taking the category id type from another factory and asking
 * BlogModule's companion for the matching ids; each get call repeats the lookup.
 */
package co.fentetia.atlas.dagger.activitymodules;

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig;
import co.fentetia.atlas.blogcontent.datasource.config.di.BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory;

import java.util.List;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class BlogModule_ProvideWordPressCategoryIdsFactory implements Provider<List<Integer>> {
  public final BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory categoryIdTypeProvider;

  public BlogModule_ProvideWordPressCategoryIdsFactory(
      BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory categoryIdTypeProvider) {
    this.categoryIdTypeProvider = categoryIdTypeProvider;
  }

  @Override
  public final List<Integer> get() {
    List<Integer> list = BlogModule.Companion.getCategoryIds((BlogContentDataConfig.WordPressCategoryIdType) categoryIdTypeProvider.get());
    // A null list stops here with an exception instead of reaching the classes that receive it.
    Preconditions.checkNotNull(list);
    return list;
  }

}
