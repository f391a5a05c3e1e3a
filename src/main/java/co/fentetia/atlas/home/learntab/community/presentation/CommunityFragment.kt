/*
 * Shows the community card layout and styles its root through applyCommunityCardResources with a
 * null argument. It then attaches a debounced click listener to the card, and the view binding is
 * kept only between onViewCreated and onDestroyView.
 */
package co.fentetia.atlas.home.learntab.community.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import co.fentetia.atlas.home.common.presentation.views.applyCommunityCardResources
import co.fentetia.atlas.home.databinding.FragmentCommunityBinding
import co.fentetia.utilities.view.setOnDebouncedClickListener
import mx.com.tala.R

class CommunityFragment : Fragment(R.layout.fragment_community) {

    /**
     * This is null outside the view lifecycle, and onDestroyView clears it so that the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentCommunityBinding? = null


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardsBinding: FragmentCommunityBinding = FragmentCommunityBinding.bind(view)
        binding = cardsBinding
        cardsBinding.root.applyCommunityCardResources(null)

        requireNotNull(binding).communityCard.setOnDebouncedClickListener {
            // No presenter is available to handle the click.
            throw NullPointerException()
        }
    }
}
