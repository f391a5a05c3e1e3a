/*
 * Declares what the articles screen needs from its ViewModel. It also builds a ViewModelProvider
 * factory that creates that ViewModel with a given article list.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle

abstract class ArticlesViewModel : ViewModel() {

    abstract val articlesLiveData: LiveData<List<TalaArticle>>

    abstract fun loadArticles()

    abstract fun onArticleClicked(article: TalaArticle)

    companion object {
        fun provideFactory(
            assistedFactory: ArticlesViewModelFactory,
            articles: List<TalaArticle>,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the result is cast without a check. The provider calls
                // this only when it has no ViewModel stored yet, so the list used the first time
                // is the one kept across later recreations.
                return assistedFactory.create(articles) as T
            }
        }
    }
}
