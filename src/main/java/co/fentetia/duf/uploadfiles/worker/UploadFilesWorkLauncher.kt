package co.fentetia.duf.uploadfiles.worker

import android.content.Context
import javax.inject.Inject

/** Starts the documents' upload work (no file held it; written from the uploading spinner's call). */
class UploadFilesWorkLauncher @Inject constructor(private val context: Context) {
    fun launch() = UploadFilesWorkManager.enqueueUploadWork(context)
}
