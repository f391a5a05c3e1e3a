/*
 * Shows a list of top topics passed in through fragment arguments, using a view model built from
 * those same arguments. createArgs packs the topics and a design flag into a Bundle. On first
 * access, the viewModels factory reads the topics back for TopTopicsViewModel.createFactory. Each
 * emission of the view model's topics then calls showTopics, and onStart and onPause are forwarded
 * to the view model.
 */
package co.fentetia.home.learntab.topics.presentation

import resources.LayoutRes2
import databinding.TopTopicsBinding
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.home.learntab.domain.model.TopTopic
import javax.inject.Inject

class TopTopicsFragment @Inject constructor(viewModelFactory: ViewModelFactory) : Fragment(LayoutRes2.top_topics) {
    @Suppress("UNCHECKED_CAST")
    private val viewModel: TopTopicsViewModel by viewModels {
        // The list is read only when viewModel is first used, so the arguments must already be set
        // by then. A missing key or a non-list value fails at once with an exception.
        val topTopics = arguments?.get("top_topics")
            ?: error("Required argument is missing: top_topics. Check newInstance() is used to create an instance.")
        require(topTopics is List<*>) {
            "Wrong type of argument: top_topics. Check newInstance() is used to create an instance."
        }
        TopTopicsViewModel.createFactory(
            viewModelFactory,
            topTopics as List<TopTopic>
        )
    }
    /**
     * Set only between onViewCreated and onDestroyView; binding() throws outside that window.
     */
    private var binding: TopTopicsBinding? = null

    private fun observeLiveData() = observe(viewModel.topics, ::showTopics)
    private fun binding() = requireNotNull(binding)
    fun showTopics(topics: List<TopTopic>) {
        // A new adapter replaces the old one on every emission, and the design flag is read again
        // and type-checked each time.
        binding().topicsList.adapter = TopTopicAdapter(
            context = requireContext(),
            topics = topics,
            clickListener = viewModel::selectTopic,
            isAlternateDesign = run {
                val alternateDesign = arguments?.get("alternate_design")
                    ?: error("Required argument is missing: alternate_design. Check newInstance() is used to create an instance.")
                require(alternateDesign is Boolean) {
                    "Wrong type of argument: alternate_design. Check newInstance() is used to create an instance."
                }
                alternateDesign
            }
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // showTopics reads the binding, so it is assigned before the observer is registered.
        binding = TopTopicsBinding.bind(view)
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun createArgs(
            topics: List<TopTopic>,
            isAlternateDesign: Boolean = false
        ): Bundle {
            // These keys must match the ones the fragment reads back: top_topics in the view model
            // factory and alternate_design in showTopics.
            return bundleOf(
                "top_topics" to ArrayList(topics),
                "alternate_design" to isAlternateDesign
            )
        }
    }
}
