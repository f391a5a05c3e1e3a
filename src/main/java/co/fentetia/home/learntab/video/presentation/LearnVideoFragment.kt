/*
 * Shows a list of learning video tiles, a progress indicator or an error message, switching their
 * visibility as the view callbacks are invoked. The presenter is built from the factory with this
 * fragment as its view. onStart is forwarded to the presenter, and the retry button asks it for a
 * reload. The binding exists only between onViewCreated and onDestroyView, so view callbacks must
 * arrive within that window.
 */
package co.fentetia.home.learntab.video.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo
import co.fentetia.utils.images.ImageLoader
import co.fentetia.utilities.view.debounceClickListener
import databinding.LearnVideoBinding
import mx.com.tala.R

internal class LearnVideoFragment(
    private val imageLoader: ImageLoader,
    presenterFactory: LearnVideoPresenterFactory,
) : Fragment(R.layout.learn_video), LearnVideoView {

    private var binding: LearnVideoBinding? = null
    /**
     * requireNotNull throws if this is read before onViewCreated or after onDestroyView.
     */
    private val bindings: LearnVideoBinding
        get() = requireNotNull(binding)

    /**
     * The bound reference on the retry listener first creates this presenter, inside
     * onViewCreated.
     */
    private val presenter: LearnVideoPresenterContract by lazy {
        presenterFactory.create(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LearnVideoBinding.bind(view)
        bindings.loadRetry.debounceClickListener(presenter::onVideoListUpdateRequested)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun showProgressIndicator() {
        bindings.videoProgress.visibility = View.VISIBLE
        // Loading hides both the list and the error.
        bindings.videoRowList.visibility = View.GONE
        bindings.videoErrorMessageView.visibility = View.GONE
    }

    /**
     * Only the progress view is hidden here; showVideoTiles or showError decides what appears
     * next.
     */
    override fun dismissProgressIndicator() {
        bindings.videoProgress.visibility = View.GONE
    }

    override fun showVideoTiles(videos: List<LearnVideoInfo>) {
        bindings.apply {
            // Each call sets a new adapter, and a tile click passes its video id to the presenter.
            videoRowList.adapter = VideoTilesAdapter(null, videos, imageLoader, presenter::onVideoClicked)
            videoRowList.visibility = View.VISIBLE
            videoErrorMessageView.visibility = View.GONE
        }
    }

    override fun showError() {
        bindings.apply {
            videoErrorMessageView.visibility = View.VISIBLE
            videoRowList.visibility = View.GONE
        }
    }
}
