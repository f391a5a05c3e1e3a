/*
 * Shows the articles passed in through its arguments as a list. The arguments feed the ViewModel
 * factory, which builds the ViewModel with that list. onStart asks the ViewModel to publish the
 * list, and each published list installs a new ArticleAdapter whose clicks go back to the
 * ViewModel. The view binding exists only between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.atlas.home.databinding.FragmentArticlesBinding
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.common.mvvm.ext.observe
import mx.com.tala.R

/**
 * Because the constructor takes parameters, the system can recreate this fragment only through a
 * FragmentFactory.
 */
class ArticlesFragment(
    viewModelFactory: ArticlesViewModelFactory,
    private val imageLoader: PreviewImageLoader,
) : Fragment(R.layout.fragment_articles) {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the destroyed view is
     * not kept.
     */
    private var binding: FragmentArticlesBinding? = null

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val viewModel by viewModels<ArticlesViewModel>(
        factoryProducer = {
            // The articles to show are passed in the fragment arguments
            val articles = arguments?.get("list_of_articles")
                ?: throw IllegalStateException(
                    "Required argument is missing: list_of_articles. Check newInstance() is used to create an instance.",
                )
            if (articles !is List<*>) {
                // Only the value's type as a List is checked here; its elements are taken to be
                // TalaArticle without any check.
                throw IllegalArgumentException(
                    "Wrong type of argument: list_of_articles. Check newInstance() is used to create an instance.",
                )
            }
            ArticlesViewModel.provideFactory(viewModelFactory, articles as List<TalaArticle>)
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bind = FragmentArticlesBinding.inflate(inflater, container, false)
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen publishes the list again and a new
        // adapter is built.
        viewModel.loadArticles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.articlesLiveData, ::showArticles)
    }

    /**
     * ACTIONS
     */

    private fun showArticles(articles: List<TalaArticle>) {
        // Each published list replaces the old adapter with a new one, so old and new items are
        // never compared.
        binding!!.articlesRecyclerView.adapter = ArticleAdapter(
            imageLoader = imageLoader,
            articles = articles,
            onArticleClick = viewModel::onArticleClicked,
        )
    }

    /**
     * createArguments stores the list under the same key that the ViewModel factory reads.
     */
    companion object {
        /** The fragment's arguments: the articles that it lists. */
        fun createArguments(articles: List<TalaArticle>) = bundleOf("list_of_articles" to articles)
    }
}
