package com.telrofen.welcome_sdk.ui.common

/**
 * Base class for module side effects such as closing the screen or permission requests.
 */
internal sealed class BaseEffect {

    /** Closes module screen */
    object CloseScreen : BaseEffect()

    /** Quits module flow */
    object ModuleQuit : BaseEffect()

    /** Runtime permission request */
    sealed class RequestPermission : BaseEffect() {

        /** Location runtime permission request */
        object Location : RequestPermission()
    }

    /** Requests Android audio recording permission */
    object RequestAudioPermission : BaseEffect()

    /** Requests Android screen recording permission */
    data class RequestScreenRecording(val enableAudio: Boolean) : BaseEffect()

    /** Opens the Android app settings */
    object OpenAppSettings : BaseEffect()
}
