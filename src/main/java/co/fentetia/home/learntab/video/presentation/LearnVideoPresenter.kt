package co.fentetia.home.learntab.video.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo

abstract class LearnVideoPresenter protected constructor(
    val view: LearnVideoView,
) : BasePresenter<LearnVideoView>(null), LearnVideoPresenterContract {

    /**
     * Kept across starts, so later onStart calls redraw from here without a new request.
     */
    private val videos = ArrayList<LearnVideoInfo>()

    override fun onVideoListUpdateRequested() {
        requestContent()
    }

    override fun onStart() {
        // An empty cache, including after an empty response, triggers a new request.
        if (videos.isEmpty()) {
            requestContent()
        } else {
            view.showVideoTiles(videos)
        }
    }

    override fun onVideoClicked(videoId: String) {
        view.startVideoPlayerActivity(videoId)
    }


    // region request content
    /** The video source, which a subclass gives: it hands the videos, or the failure, to these. */
    protected abstract fun launch(onContentReceived: (List<LearnVideoInfo>) -> Unit, onError: (Throwable) -> Unit)

    private fun requestContent() {
        launch(
            onContentReceived = ::onContentReceived,
            onError = ::displayError,
        )
    }

    private fun onContentReceived(videos: List<LearnVideoInfo>) {
        // Replaces the cached videos with the newly received list, which the view also gets.
        this.videos.clear()
        this.videos.addAll(videos)
        view.showVideoTiles(videos)
    }

    private fun displayError(
        error: Throwable,
    ) {
        // Network failures are expected and not worth logging
        if (error !is NetworkErrorException) {
            Logger.logError(this, error)
        }
        // The error is shown for every failure, logged or not.
        view.showError()
    }
    // endregion
}
