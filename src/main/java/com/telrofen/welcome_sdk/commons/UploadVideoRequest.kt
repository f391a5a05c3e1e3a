package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.B_2
import io.reactivex.F_2
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

internal class UploadVideoRequest(
    private val service: VideoUploadJobService,
    private val module: ScreenRecordModule
): Lambda<F_2<out ResponseBody>>(1), (ResponseGenerateSessionRecordingUrl) -> F_2<out ResponseBody> {

    /**
     * Invoked with the generated [ResponseGenerateSessionRecordingUrl]. Begins the file upload.
     */
    override fun invoke(url: ResponseGenerateSessionRecordingUrl): F_2<out ResponseBody> {
        return upload(url)
    }

    /**
     * Uploads the recorded file to the URL provided by [url].
     */
    private fun upload(url: ResponseGenerateSessionRecordingUrl): B_2<ResponseBody> {
        // upload the recording using the provided url
        return service.uploadApi().uploadVideo(
            url.uploadUrl(), module.videoRequestBody(service.uploadApi())
        )
    }
}
