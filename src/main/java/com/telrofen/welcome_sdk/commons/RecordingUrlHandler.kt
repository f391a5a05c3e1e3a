package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import kotlin.jvm.internal.Lambda

internal class RecordingUrlHandler(
    private val service: VideoUploadJobService,
    private val fileName: String,
    private val module: ScreenRecordModule
): Lambda<Unit>(1), (ResponseGenerateSessionRecordingUrl) -> Unit {

    /**
     * Invoked once the session recording URL has been generated.
     */
    override fun invoke(url: ResponseGenerateSessionRecordingUrl) {
        upload()
    }

    /**
     * Reports the upload status for [fileName] to the service.
     */
    private fun upload() {
        service.reportUploadStatus(fileName, ScreenRecordModule.urlGeneratedStatus(module))
    }
}
