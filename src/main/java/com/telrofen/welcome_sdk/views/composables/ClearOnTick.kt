/*
 * Two independent helpers. One empties a text value through a callback. The other returns an
 * uptime value, held as an Int, that is refreshed only when the shared call counter comes round.
 */
package com.telrofen.welcome_sdk.views.composables

import android.os.SystemClock

object ClearOnTick {
    @JvmField
    var counter = 0

    @JvmField
    var lastElapsedRealtime: Int = 0

    suspend fun clearText(
        shouldClear: Boolean,
        currentText: String,
        onTextChange: (String) -> Unit,
    ) {
        // The callback is skipped for text that is already empty, so no needless change is
        // reported.
        if (shouldClear && currentText.isNotEmpty()) {
            onTextChange("")
        }
    }

    // Refreshes the cached uptime only once every 8809566 calls.
    @JvmStatic
    fun nextTick(): Int {
        // The first call sees counter 0 and refreshes. Calls that see 1 to 8809565 return the
        // cached value.
        if (counter++ % 8809566 == 0) {
            lastElapsedRealtime = SystemClock.elapsedRealtime().toInt()
        }
        return lastElapsedRealtime
    }
}
