package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

internal class UploadCompletionHandler(private val module: ScreenRecordModule, private val service: VideoUploadJobService): Lambda<Unit>(1), (ResponseBody) -> Unit {

    /**
     * Invoked after the video has been uploaded.
     */
    override fun invoke(p1: ResponseBody) {
        return notifyModule()
    }

    /**
     * Notifies the module that the upload has finished.
     */
    private fun notifyModule() {
        module.onVideoUploaded(service.uploadApi())
    }
}
