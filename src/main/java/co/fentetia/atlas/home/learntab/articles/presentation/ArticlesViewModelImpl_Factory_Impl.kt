/*
 * Implements ArticlesViewModelFactory by passing each list to the wrapped
 * ArticlesViewModelImpl_Factory. The companion create wraps one such object in an InstanceFactory,
 * so the same factory object is returned every time it is requested.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class ArticlesViewModelImpl_Factory_Impl : ArticlesViewModelFactory {
  private val delegateFactory: ArticlesViewModelImpl_Factory

  public constructor(delegateFactory: ArticlesViewModelImpl_Factory) {
    this.delegateFactory = delegateFactory
  }

  override fun create(articles: List<TalaArticle>): ArticlesViewModelImpl = delegateFactory.get(articles)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: ArticlesViewModelImpl_Factory):
        Provider<ArticlesViewModelFactory> = InstanceFactory.create<ArticlesViewModelFactory>(ArticlesViewModelImpl_Factory_Impl(delegateFactory))
  }
}
