package co.fentetia.home.learntab.video.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.fentetia.home.learntab.video.domain.model.LearnVideoInfo

/**
 * The learn tab's video list (no file held its contract; written from the fragment's and the presenter's
 * calls). A video plays in the player that the system has for its link, through the view's context.
 */
interface LearnVideoView {
    fun getContext(): Context?

    fun showProgressIndicator()

    fun dismissProgressIndicator()

    fun showVideoTiles(videos: List<LearnVideoInfo>)

    fun showError()

    fun startVideoPlayerActivity(videoId: String) {
        getContext()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
    }
}
