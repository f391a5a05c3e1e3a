/*
 * Looks up the selfie face detector kit through the owner's recog manager and reports the elapsed
 * time.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.SelfieFaceDetectorKit

class SelfieFaceDetectorKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureSelfieFaceDetectorKit(): Pair<SelfieFaceDetectorKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().selfieFaceDetectorKit
        // Elapsed milliseconds come from System.currentTimeMillis, so they follow the wall clock.
        val elapsedTime = System.currentTimeMillis() - start
        return kit to elapsedTime
    }
}
