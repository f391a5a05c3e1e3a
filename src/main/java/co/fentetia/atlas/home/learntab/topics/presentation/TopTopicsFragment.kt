/*
 * Shows a fixed list of top topics in a RecyclerView, taking the topics and a design flag from
 * fragment arguments built by createArguments. The view model is created lazily from those topics.
 * Each onStart asks it to publish them, and the LiveData hands them to showTopics. showTopics
 * builds a new adapter, and that adapter sends clicks back to the view model. The binding exists
 * only between onViewCreated and onDestroyView.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.atlas.home.databinding.FragmentTopTopicsBinding
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.common.mvvm.ext.observeLiveData
import mx.com.tala.R

class TopTopicsFragment(
    private val viewModelFactory: TopTopicsViewModelFactory
) : Fragment(R.layout.fragment_top_topics) {

    /**
     * The factory lambda runs on first access to the view model. At that point the topics argument
     * must already be set, or argument() throws.
     */
    private val viewModelDelegate: TopTopicsViewModel by viewModels {
        TopTopicsViewModel.provideFactory(
            viewModelFactory,
            argument<List<TopTopic>>(TOP_TOPICS)
        )
    }

    private var binding: FragmentTopTopicsBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModelDelegate.onPause()
    }

    /**
     * This runs on every start and republishes the same list, so each return to the screen
     * rebuilds the adapter.
     */
    override fun onStart() {
        super.onStart()
        viewModelDelegate.publishTopics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTopTopicsBinding.bind(view)

        observeLiveData(viewModelDelegate.topicsLiveData, this::showTopics)
    }

    private fun showTopics(topics: List<TopTopic>) {
        // A new adapter replaces the old one on each emission, and the design flag is read from
        // the arguments again each time.
        requireNotNull(binding).topTopicsRecyclerView.adapter = TopTopicAdapter(
            requireContext(),
            topics,
            viewModelDelegate::onTopicClicked,
            argument<Boolean>(ALTERNATE_DESIGN)
        )
    }

    /** Reads a required fragment argument, failing when it is missing or of the wrong type. */
    private inline fun <reified T> argument(key: String): T {
        val value = arguments?.get(key)
            ?: throw IllegalStateException(
                "Required argument is missing: $key. Check newInstance() is used to create an instance."
            )
        if (value !is T) {
            throw IllegalArgumentException(
                "Wrong type of argument: $key. Check newInstance() is used to create an instance."
            )
        }
        return value as T
    }

    companion object {
        private const val TOP_TOPICS = "top_topics"
        private const val ALTERNATE_DESIGN = "alternate_design"

        /**
         * The topics are copied into an ArrayList so the bundle stores a concrete list, which
         * argument() reads back as List<TopTopic>.
         */
        fun createArguments(topics: List<TopTopic>, alternateDesign: Boolean) = bundleOf(
            TOP_TOPICS to ArrayList(topics),
            ALTERNATE_DESIGN to alternateDesign
        )
    }
}
