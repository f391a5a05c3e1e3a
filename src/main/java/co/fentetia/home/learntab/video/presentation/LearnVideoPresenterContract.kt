package co.fentetia.home.learntab.video.presentation

/** The video list's presenter, as the fragment calls it (no file held it), and its factory over the fragment. */
interface LearnVideoPresenterContract {
    fun onStart()

    fun onVideoListUpdateRequested()

    fun onVideoClicked(videoId: String)
}

fun interface LearnVideoPresenterFactory {
    fun create(view: LearnVideoView): LearnVideoPresenterContract
}
