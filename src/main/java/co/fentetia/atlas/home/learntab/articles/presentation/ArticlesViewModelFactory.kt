/*
 * An assisted factory: the article list is supplied when create is called, while the ViewModel's
 * other dependencies are injected.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ArticlesViewModelFactory {
    fun create(articles: List<TalaArticle>): ArticlesViewModelImpl
}
