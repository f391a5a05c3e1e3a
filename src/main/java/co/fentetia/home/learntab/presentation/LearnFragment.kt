/*
 * Builds the learn tab screen. It binds the view, watches the view model's streams and events, and
 * swaps a child fragment into the matching container for each section: help center, community,
 * news banner, top topics and recent articles. onStart asks the view model to load, and the
 * results come back through the observed streams. The binding exists only between onViewCreated
 * and onDestroyView, and the section methods read it through requireBinding. A section method
 * drops its commit once instance state has been saved.
 */
package co.fentetia.home.learntab.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.articles.domain.TalaArticle
import co.fentetia.articles.presentation.ArticlesFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.home.learntab.community.presentation.CommunityFragment
import co.fentetia.home.learntab.domain.model.TopTopic
import co.fentetia.home.learntab.helpcenter.HelpCenterFragment
import co.fentetia.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.presentation.mvp.NewsFragment
import databinding.LearnFragmentBinding
import learntab.R
import javax.inject.Inject

/**
 * The view model factory comes in through the constructor, so the fragment must be created by a
 * fragment factory that can supply it, not by default no-argument instantiation.
 */
class LearnFragment @Inject constructor(
    viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(R.layout.learn_fragment), MvpView {

    /**
     * The view model is scoped to this fragment and built by the injected factory. The concrete
     * class behind LearnTabViewModel is whatever that factory produces.
     */
    private val viewModel: LearnTabViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * This is cleared in onDestroyView so the fragment does not keep the old view tree while it
     * has no view.
     */
    private var binding: LearnFragmentBinding? = null

    /**
     * This throws IllegalArgumentException if read before onViewCreated or after onDestroyView.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LearnFragmentBinding.bind(view)
        // Observers are registered only after binding is set, because their callbacks read
        // requireBinding.
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the tab renders the sections again.
        viewModel.onStart()
    }

    private fun observeLiveData() {
        observeEvent(viewModel.helpCenterEvents) {
            showHelpCenter()
        }
        observeEvent(viewModel.communityCardEvents) {
            showCommunity()
        }
        observe(viewModel.topTopicsLiveData, ::showTopTopics)
        observe(viewModel.articlesLiveData, ::showRecentArticles)
        observe(viewModel.newsBannerLiveData, ::showNewsBanner)
        bindProgress(viewModel.progressLiveData)
    }

    private fun showHelpCenter() {
        // After onSaveInstanceState, a fragment commit would throw IllegalStateException. This
        // update is dropped instead.
        if (isStateSaved) return
        requireBinding.helpCenterTitle.isVisible = true
        requireBinding.helpCenterLayout.isVisible = true

        // Using replace means a repeated event swaps in a fresh HelpCenterFragment instead of
        // stacking a second one in the same container.
        childFragmentManager.commit {
            replace<HelpCenterFragment>(requireBinding.helpCenterLayout.id)
        }
    }

    private fun showNewsBanner(newsBannerType: NewsBannerType) {
        if (isStateSaved) return
        childFragmentManager.commit {
            // The banner type travels as fragment arguments built by createArgs, so the child
            // reads it from its arguments, not from this fragment.
            replace<NewsFragment>(
                requireBinding.newsContainer.id,
                args = NewsFragment.createArgs(newsBannerType)
            )
        }
    }

    fun showCommunity() {
        if (isStateSaved) return
        requireBinding.communityLabel.isVisible = true
        requireBinding.communityLayout.isVisible = true
        childFragmentManager.commit {
            val containerId = requireBinding.communityLayout.id
            replace<CommunityFragment>(containerId)
        }
    }

    fun showRecentArticles(talaArticles: List<TalaArticle>) {
        if (isStateSaved) return
        requireBinding.recentlyPublishedTitle.isVisible = true
        childFragmentManager.commit {
            val containerId = requireBinding.articlesContainer.id
            // Each new list replaces the previous ArticlesFragment with one built from the new
            // list.
            replace<ArticlesFragment>(containerId, args = ArticlesFragment.createArgs(talaArticles))
        }
    }

    fun showTopTopics(topTopics: List<TopTopic>) {
        if (isStateSaved) return
        // Unlike the other sections, no separate title is revealed here; the container itself is
        // made visible.
        requireBinding.topTopicsContainer.isVisible = true
        childFragmentManager.commit {
            val containerId = requireBinding.topTopicsContainer.id
            replace<TopTopicsFragment>(containerId, args = TopTopicsFragment.createArgs(topTopics))
        }
    }

    override fun showProgressIndicator() {
        // Only this view is toggled; the section containers keep whatever visibility they already
        // have.
        requireBinding.progress.isVisible = true
    }

    override fun dismissProgressIndicator() {
        requireBinding.progress.isVisible = false
    }
}
