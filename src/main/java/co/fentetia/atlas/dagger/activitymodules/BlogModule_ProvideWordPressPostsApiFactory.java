package co.fentetia.atlas.dagger.activitymodules;

import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator;
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator_Factory;
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory;

import dagger.internal.Provider;
import ss.Provider3;

public final class BlogModule_ProvideWordPressPostsApiFactory implements Provider {
  /**
   * Held as the general provider type, so the cast in get relies on it yielding a
   * WordPressServiceGenerator.
   */
  public final Provider3 serviceGeneratorProvider;

  public final LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory baseUrlProvider;

  public BlogModule_ProvideWordPressPostsApiFactory(
      WordPressServiceGenerator_Factory serviceGeneratorProvider,
      LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory baseUrlProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public final Object get() {
    // Both inputs are fetched on every call, so each get builds a new posts API.
    return BlogModule.createPostsApi((WordPressServiceGenerator) serviceGeneratorProvider.get(), (String) baseUrlProvider.get());
  }

}
