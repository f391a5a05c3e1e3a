/*
 * Retrieves the selfie face quality kit from the owner's recog manager, returning it with the
 * lookup duration.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.SelfieFaceQualityKit

class SelfieFaceQualityKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureSelfieFaceQualityKit(): Pair<SelfieFaceQualityKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().selfieFaceQualityKit
        val elapsedTime = System.currentTimeMillis() - start
        // First is the nullable kit, second the elapsed milliseconds.
        return kit to elapsedTime
    }
}
