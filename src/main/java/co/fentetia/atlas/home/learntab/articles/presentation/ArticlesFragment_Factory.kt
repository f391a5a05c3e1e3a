/*
 * Builds ArticlesFragment instances for dependency injection from two providers. create wraps the
 * providers. get takes a value from each provider on every call and passes them to newInstance,
 * which calls the constructor, so each get returns a new fragment.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import dagger.internal.Factory
import javax.inject.Provider

class ArticlesFragment_Factory(
  private val viewModelFactoryProvider: Provider<ArticlesViewModelFactory>,
  private val imageLoaderProvider: Provider<PreviewImageLoader>,
) : Factory<ArticlesFragment> {
  override fun get(): ArticlesFragment =
      newInstance(viewModelFactoryProvider.get(), imageLoaderProvider.get())

  companion object {
    @JvmStatic
    fun create(
      viewModelFactoryProvider: Provider<ArticlesViewModelFactory>,
      imageLoader: Provider<PreviewImageLoader>,
    ): ArticlesFragment_Factory =
        ArticlesFragment_Factory(viewModelFactoryProvider, imageLoader)

    @JvmStatic
    fun newInstance(viewModelFactory: ArticlesViewModelFactory,
        imageLoader: PreviewImageLoader): ArticlesFragment =
        ArticlesFragment(viewModelFactory, imageLoader)
  }
}
