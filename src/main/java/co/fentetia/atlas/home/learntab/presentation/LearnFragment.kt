/*
 * Hosts the Learn tab screen. Each onStart asks the view model to load content. Once the view
 * exists, the fragment observes four view-model streams, and each one shows its header and swaps a
 * child fragment into a container. Help center and community arrive as payload-free one-shot
 * events, while top topics and recent articles arrive as lists handed to the child fragment as
 * arguments. The binding is created in onViewCreated and cleared in onDestroyView, so binding
 * access is valid only between those two calls.
 */
package co.fentetia.atlas.home.learntab.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.databinding.FragmentLearnBinding
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.atlas.home.learntab.community.presentation.CommunityFragment
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterFragment
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import mx.com.tala.R

class LearnFragment(viewModelProviderFactory: ViewModelProvider.Factory) :
    Fragment(R.layout.fragment_learn), WithProgressIndicator {

    /**
     * Null before onViewCreated and after onDestroyView; it holds a binding only while the view
     * hierarchy exists.
     */
    var _binding: FragmentLearnBinding? = null

    private val viewModelLazy = viewModels<LearnTabViewModel> { viewModelProviderFactory }

    private val viewModel: LearnTabViewModel
        get() = viewModelLazy.value

    /**
     * requireNotNull throws IllegalArgumentException if read while _binding is null, so the
     * progress methods below must only run while the view exists.
     */
    private val binding
        get() = requireNotNull(_binding)

    override fun hideProgressIndicator() {
        binding.progressView.visibility = View.GONE
    }

    override fun showProgressIndicator() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy even though the fragment instance itself may outlive its
        // view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // loadContent is called on every start, not only on first creation.
        viewModel.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentLearnBinding.bind(view)

        observeEvent(viewModel.helpCenterEvent()) {
            // A fragment transaction committed after state is saved throws IllegalStateException,
            // so the event is ignored in that case.
            if (isStateSaved) return@observeEvent
            binding.helpCenterContainer.visibility = View.VISIBLE
            binding.helpCenterHeader.visibility = View.VISIBLE
            with(childFragmentManager.beginTransaction()) {
                // replace leaves at most one child in the container, so a repeated event swaps the
                // fragment instead of stacking another.
                replace(R.id.help_center_container, HelpCenterFragment::class.java, null)
                commit()
            }
        }
        observeEvent(viewModel.communityEvent()) {
            if (isStateSaved) return@observeEvent
            binding.inspirationHeader.visibility = View.VISIBLE
            binding.communityCardContainer.visibility = View.VISIBLE
            with(childFragmentManager.beginTransaction()) {
                replace(R.id.community_card_container, CommunityFragment::class.java, null)
                commit()
            }
        }
        // Each emitted list rebuilds the top-topics child with that list.
        observe(viewModel.topTopicsData()) {
            if (isStateSaved) return@observe
            binding.topTopicsHeader.visibility = View.VISIBLE
            with(childFragmentManager.beginTransaction()) {
                replace(
                    R.id.top_topics,
                    TopTopicsFragment::class.java, TopTopicsFragment.createArguments(
                        it,
                        false
                    )
                )
                commit()
            }
        }
        observe(viewModel.recentArticlesData()) {
            if (isStateSaved) return@observe
            binding.recentArticlesHeader.visibility = View.VISIBLE
            with(childFragmentManager.beginTransaction()) {
                // The key "list_of_articles" must match the key ArticlesFragment reads its list
                // from.
                replace(
                    R.id.recent_articles,
                    ArticlesFragment::class.java, bundleOf("list_of_articles" to it)
                )
                commit()
            }
        }
        // loadingState is read from the concrete LearnTabViewModelImpl because the abstract
        // LearnTabViewModel does not declare it.
        subscribeProgressLiveDataInFragment((viewModel as LearnTabViewModelImpl).loadingState)
    }
}
