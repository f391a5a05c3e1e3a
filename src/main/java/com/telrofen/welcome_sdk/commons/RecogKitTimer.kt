/*
 * Obtains the recog kit from the owner's recog manager and measures that step's duration.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.RecogKit

class RecogKitTimer(private val owner: SelfieKitLoader) {

    suspend fun measureRecogKit(): Pair<RecogKit?, Long> {
        val start = System.currentTimeMillis()
        val kit = owner.getRecogManager().recogKit
        // Includes the getRecogManager call, not just the property access.
        val elapsedTime = System.currentTimeMillis() - start
        return kit to elapsedTime
    }
}
