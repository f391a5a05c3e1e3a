package com.telrofen.welcome_sdk.listeners

/**
 * Callbacks for when a face operation completes or fails.
 */
internal interface FaceEventListener {
    fun onComplete()
    fun onError(error: Throwable)
}
