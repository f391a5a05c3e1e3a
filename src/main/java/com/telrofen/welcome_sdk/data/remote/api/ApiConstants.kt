/*
 * Sets up private file-level key values and a counter. Initializing counterState first calls
 * initKeys, which assigns the four key fields, then makes a series of Android platform calls, and
 * finally computes (counterSeed + 123) % 128. With counterSeed at 1 the stored value is 124. The
 * key fields and counters are private to this file, and initKeys is the only function shown that
 * writes the key fields.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * The key fields start at zero or the null character and keep those values until initKeys runs.
 */
private var keyChar: Char = '\u0000'
private var keySeed: Long = 0L
private var keyMask: Long = 0L
private var keyOffset: Int = 0
/**
 * The counter is derived from this seed, so it must be declared before counterState is
 * initialized.
 */
private var counterSeed: Int = 1

// Runs once when the file class is loaded; the results of the platform calls are discarded.
private var counterState: Int = run {
    // initKeys runs before the platform calls, so the key fields are assigned as soon as
    // counterState is first initialized.
    initKeys()
    TextUtils.indexOf("", '0', 0)
    ViewConfiguration.getKeyRepeatTimeout()
    ViewConfiguration.getZoomControlsTimeout()
    PointF.length(0.0f, 0.0f)
    AudioTrack.getMinVolume()
    ExpandableListView.getPackedPositionGroup(0L)
    android.os.Process.getThreadPriority(0)
    ViewConfiguration.getDoubleTapTimeout()
    KeyEvent.getDeadChar(0, 0)
    android.os.Process.getElapsedCpuTime()
    ViewConfiguration.getScrollDefaultDelay()
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    KeyEvent.normalizeMetaState(0)
    android.os.Process.getGidForName("")
    ViewConfiguration.getGlobalActionKeyTimeout()
    Color.argb(0, 0, 0, 0)
    ViewConfiguration.getFadingEdgeLength()
    AndroidCharacter.getMirror('0')
    ViewConfiguration.getScrollBarFadeDuration()
    TextUtils.getCapsMode("", 0, 0)
    (counterSeed + 123) % 128
}

/**
 * Each call assigns the same constants, so calling it again leaves the fields unchanged.
 */
internal fun initKeys() {
    keyMask = -6617985411095108412L
    keySeed = 7610839959390123802L
    keyOffset = 1040662152
    keyChar = '\u3e88'
}
