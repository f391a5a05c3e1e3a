package co.fentetia.duf.uploadfiles.presentation

import javax.inject.Inject

/**
 * The spinner's longest wait for the upload (no file held it; written from the spinner presenter's call): the
 * 30 seconds that the presenter's note gives as its example.
 */
class MaxUploadingTimeStorage @Inject constructor() : InstructionsPresenter {
    override fun getMaxUploadingTime(): Long = MAX_UPLOADING_TIME_SECONDS

    private companion object {
        const val MAX_UPLOADING_TIME_SECONDS = 30L
    }
}
