/*
 * Keeps one VideoUploadContract.View and returns that same instance from the provider method and
 * from mView alike.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

class VideoUploadPresenterModule(
    private val delegateView: VideoUploadContract.View
){
    fun provideVideoUploadView(): VideoUploadContract.View {
        return delegateView
    }

    val mView: VideoUploadContract.View get() {
        return delegateView
    }
}
