/*
 * Fetches the face attributes kit through the owner's recog manager and reports how long that
 * took.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.FaceAttributesDetectorKit

class FaceAttributesKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureFaceAttributesKit(): Pair<FaceAttributesDetectorKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().faceAttributesDetectorKit
        // Covers both the manager lookup and the property read.
        val elapsedTime = System.currentTimeMillis() - start
        return kit to elapsedTime
    }
}
