package com.telrofen.welcome_sdk.ui.id_capture.view

import l3.z0_2

/**
 * Animation frame callback, referenced with :: as an animation block.
 */
open class CameraCaptureFrameObserver(private val frameState: z0_2) {

    /**
     * Stores the latest frame in [frameState].
     */
    fun observeFrame(newFrame: Any) {
        // Overwrites rather than queues, so only the most recent frame is kept.
        frameState.frame = newFrame
    }
}
