/*
 * Shows a list of articles that is passed in through the fragment's arguments. newInstance builds
 * the argument Bundle, and the lazily created view model reads the list back from it. Once the
 * view exists, the fragment observes the view model's articles and sets a new adapter for each
 * list it receives, with clicks routed back to the view model. The view binding is held only
 * between onCreateView and onDestroyView.
 */
package co.fentetia.articles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.articles.R
import co.fentetia.articles.databinding.FragmentArticlesBinding
import co.fentetia.articles.domain.TalaArticle
import co.fentetia.common.mvvm.ext.observe
import javax.inject.Inject

class ArticlesFragment @Inject constructor(viewModelFactory: ArticlesViewModelFactory,
                                                   private val imageLoader: ImageLoader)
    : Fragment(R.layout.fragment_articles) {

    private var binding: FragmentArticlesBinding? = null

    /**
     * The view model is created on first access and throws if the arguments lack the list or hold
     * something other than a List; element types are not checked.
     */
    private val viewModel by viewModels<ArticlesViewModel> {
        // The article list must have been passed in through newInstance()
        val articles = arguments?.get("list_of_articles")
            ?: throw IllegalStateException(
                "Required argument is missing: list_of_articles. Check newInstance() is used to create an instance.")
        if (articles !is List<*>) {
            throw IllegalArgumentException(
                "Wrong type of argument: list_of_articles. Check newInstance() is used to create an instance.")
        }
        @Suppress("UNCHECKED_CAST")
        ArticlesViewModel.create(viewModelFactory, articles as List<TalaArticle>)
    }

    private fun observeArticles() {
        observe(viewModel.articles, ::showArticles)
    }

    /**
     * Throws if used outside the view's lifetime, when the binding is null.
     */
    private val bindingChecked
        get() = binding!!


    @VisibleForTesting
    fun showArticles(articles:List<TalaArticle>) {
        bindingChecked.recyclerView.adapter = ArticlesAdapter(imageLoader, articles,
            viewModel::onArticleClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticlesBinding.inflate(inflater, container, false)
        return (bindingChecked.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeArticles()
    }

    companion object{
        /**
         * Returns only the arguments Bundle, which the caller must set as this fragment's
         * arguments before the view model is first used.
         */
        fun newInstance(articles: List<TalaArticle>)= bundleOf(
            "list_of_articles" to articles
        )
    }



}
