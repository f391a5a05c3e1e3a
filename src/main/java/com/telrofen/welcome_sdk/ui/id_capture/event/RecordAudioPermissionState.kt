package com.telrofen.welcome_sdk.ui.id_capture.event

/** The user's answer to the microphone permission that a recorded capture asks for. */
enum class RecordAudioPermissionState {
    GRANTED,
    DENIED,
}
