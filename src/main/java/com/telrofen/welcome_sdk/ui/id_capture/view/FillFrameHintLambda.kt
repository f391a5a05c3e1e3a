/*
 * Forwards hint offset updates to fillTheFrameHintLambda42 with a shared frame state, and caches
 * the process UID behind a call counter.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import l3.z0_2

class FillFrameHintLambda(private val frameState: z0_2) {
    fun onOffsetChanged(updatedProgress: Float, currentPosition: Float) {
        // Only the progress is forwarded; currentPosition is dropped.
        fillTheFrameHintLambda42(frameState, updatedProgress)
    }

    companion object {
        var uidCallCount: Int = 0

        var cachedUid: Int = 0

        /**
         * Refreshes the cached UID once every 7246996 calls and returns the cached value.
         */
        fun getUid(): Int {
            val count = uidCallCount
            uidCallCount = count + 1
            // The first call has count 0, so it always reads the UID.
            if (count % 7246996 != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }
}
