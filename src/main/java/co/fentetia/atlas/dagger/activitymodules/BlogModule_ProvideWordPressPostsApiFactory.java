/*
 * Builds the posts API on each get by passing the service generator and base URL to BlogModule's
 * companion; both are pulled from their own factories at call time.
 */
package co.fentetia.atlas.dagger.activitymodules;

import co.fentetia.atlas.blogcontent.datasource.WordPressPostsApi;
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator;
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator_Factory;
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory;

import dagger.internal.Provider;


public final class BlogModule_ProvideWordPressPostsApiFactory implements Provider<WordPressPostsApi> {
  /**
   * Typed as the general Provider although the constructor takes the concrete generator factory,
   * which this assignment shows is such a Provider.
   */
  public final Provider<WordPressServiceGenerator> serviceGeneratorProvider;

  public final LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory baseUrlProvider;

  public BlogModule_ProvideWordPressPostsApiFactory(
      WordPressServiceGenerator_Factory serviceGeneratorProvider,
      LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory baseUrlProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public final WordPressPostsApi get() {
    // Both providers are called again on every request, so each API instance gets whatever they
    // return at that moment.
    return BlogModule.Companion.createPostsApi(serviceGeneratorProvider.get(), baseUrlProvider.get());
  }

}
