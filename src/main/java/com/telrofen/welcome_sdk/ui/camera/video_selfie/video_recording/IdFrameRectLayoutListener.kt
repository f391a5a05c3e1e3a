/*
 * One-shot layout listener: on the first layout change it removes itself from the view that
 * reported the change, fills the supplied Rect with the target view's visible bounds in global
 * coordinates, and passes that same Rect to the callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

class IdFrameRectLayoutListener(
    private val view: View,
    private val rect: Rect,
    private val callback: (Rect) -> Unit
) : View.OnLayoutChangeListener {

    companion object { @JvmField var counter = 0; @JvmField var cachedConstant = 0; private var lastState = 1; private var nextState = 0
        @JvmStatic
        fun lazyConstant(): Int {
            val counter = counter
            val lastHourChecked = counter % 6996061
            Companion.counter = counter + 1
            if (lastHourChecked != 0) return cachedConstant
            cachedConstant = c4.a_2.c(1616694427)
            return cachedConstant
        } }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        with(lastState + 125) { nextState = this % 128 }
        v.removeOnLayoutChangeListener(this)
        view.getGlobalVisibleRect(rect)
        callback(rect)
        with(nextState + 67) {
            lastState = this % 128
            if (this % 2 == 0) throw NullPointerException()
        }
    }
}
