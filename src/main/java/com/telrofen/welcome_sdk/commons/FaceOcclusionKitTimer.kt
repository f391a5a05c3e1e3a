/*
 * Fetches the face occlusion kit from the owner's recog manager, pairing it with the time spent.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.FaceOcclusionEstimatorKit

class FaceOcclusionKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureFaceOcclusionKit(): Pair<FaceOcclusionEstimatorKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().faceOcclusionKit
        // Wall-clock milliseconds spanning the manager call and the kit read.
        val elapsedTime = System.currentTimeMillis() - start
        return kit to elapsedTime
    }
}
