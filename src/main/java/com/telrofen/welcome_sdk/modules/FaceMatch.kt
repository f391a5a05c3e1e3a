/*
 * Holds file-level counters and seed values. Initializing counterB first sets the seeds through
 * initMarkers, then makes several platform calls whose results are discarded, and finally derives
 * its value from counterA.
 */
package com.telrofen.welcome_sdk.modules

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

private var counterA: Int = 1
private var marker: Char = 0x3e88.toChar()
private var seedInt: Int = 0
private var seedLong: Long = 0L

private var counterB: Int = run {
    initMarkers()
    ViewConfiguration.getMaximumFlingVelocity()
    android.os.Process.myTid()
    ViewConfiguration.getKeyRepeatDelay()
    TextUtils.indexOf("", '0', 0)
    KeyEvent.keyCodeFromString("")
    ViewConfiguration.getDoubleTapTimeout()
    (counterA + 63) % 128
}

// Sets the seed values held in this file.
internal fun initMarkers() {
    seedLong = 7738670427054257546L
    seedInt = 1040662152
    marker = 0x3e88.toChar()
}
