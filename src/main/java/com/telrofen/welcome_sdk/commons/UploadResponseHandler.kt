package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

internal class UploadResponseHandler(
    private val service: VideoUploadJobService,
    private val fileName: String,
    private val module: ScreenRecordModule
): Lambda<Unit>(1), (ResponseBody) -> Unit {

    /**
     * Invoked with the response of the video upload.
     */
    override fun invoke(p1: ResponseBody) {
        upload()
    }

    /**
     * Reports the finished upload for [fileName] to the service.
     */
    private fun upload() {
        service.reportUploadStatus(
            fileName,
            ScreenRecordModule.uploadFinishedStatus(module)
        )
    }
}
