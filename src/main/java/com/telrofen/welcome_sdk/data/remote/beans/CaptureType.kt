package com.telrofen.welcome_sdk.data.remote.beans

/** How an image was taken: captured automatically, by the user's tap, as a selfie or with the camera. */
enum class CaptureType {
    AUTO,
    MANUAL,
    SELFIE,
    CAMERA,
}
