/*
 * Reads the face PAD kit via the owner's recog manager and times the lookup.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.FacePadKit

class FacePadKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureFacePadKit(): Pair<FacePadKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().facePadKit
        val elapsedTime = System.currentTimeMillis() - start
        // The kit may be null, per the return type.
        return kit to elapsedTime
    }
}
