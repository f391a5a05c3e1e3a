/*
 * Binds the community card layout when the view is created, styles the card from the injected
 * CommunityCardResources and sends debounced taps to presenter.onCardClicked. The binding lives
 * only from onViewCreated to onDestroyView.
 */
package co.fentetia.home.learntab.community.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.home.common.presentation.views.CommunityCardResources
import co.fentetia.home.common.presentation.views.applyCommunityCardResources
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.atlas.home.databinding.FragmentCommunityBinding
import javax.inject.Inject
import mx.com.tala.R

internal class CommunityFragment @Inject constructor(
    private val cardResources: CommunityCardResources
) : Fragment(R.layout.fragment_community), MvpView {

    private val presenter: CommunityPresenter by lazy { throw NullPointerException() }

    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment keeps no reference to
     * a destroyed view.
     */
    private var binding: FragmentCommunityBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this runs before onViewCreated or after
     * onDestroyView.
     */
    private fun requireBinding(): FragmentCommunityBinding {
        return requireNotNull(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCommunityBinding.bind(view)

        // This must follow the bind call above, because requireBinding throws while binding is
        // still null.
        requireBinding().fragmentCommunityCard.applyCommunityCardResources(
            cardResources
        )

        requireBinding().fragmentCommunityCard.setDebounceClickListener {
            presenter.onCardClicked()
        }
    }
}
