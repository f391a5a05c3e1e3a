/*
 * Holds one VideoSelfieContract.View and returns that same instance from both the provider method
 * and the view property.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

class VideoSelfiePresenterModule(
    private val delegateView: VideoSelfieContract.View
) {
    fun provideVideoSelfieView(): VideoSelfieContract.View {
        return delegateView
    }

    val view
        get() = delegateView
}
