/*
 * Handles gestures for three uses selected by type. Type 0 acts on a double tap over a time picker
 * view, type 1 consumes double taps, and type 2 turns double taps and confirmed single taps into
 * telemetry click events. For type 2, target must be a k3_2 whose b holds the metrics provider and
 * whose c holds a weak reference to the window. Each logged tap emits an app.screen.click event
 * with coordinates, then an app.widget.click event when k3_2.A returns a view for the tap point.
 */
package com.google.android.material.timepicker

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import androidx.recyclerview.widget.k3_2
import java.lang.ref.WeakReference

class s_2(val type: Int, val target: Any) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (this.type) {
            0 -> {
                // When l is null the tap is left unconsumed by returning false.
                val picker = (target as TimePickerView).l
                if (picker != null) {
                    picker.H1 = 1
                    picker.F(picker.F1)
                    picker.v1.d()
                    return true
                }
                return false
            }
            // Type 1 consumes every double tap by returning true.
            1 -> {
                e.x
                e.y
                return true
            }
            else -> {
                var windowRef: Any? = null
                val helper = target as k3_2
                val provider = helper.b as telemetry.MetricsProvider
                // The window is held weakly, so either a missing reference or a cleared referent
                // ends the call with false and nothing is logged.
                val wRef = helper.c as WeakReference<*>?
                if (wRef != null) {
                    windowRef = wRef.get()
                }
                val window = windowRef as Window?
                if (window == null) {
                    return false
                }
                // Button names are only reported for mouse and stylus pointers
                val flag = if (e.getToolType(0) == 3 || e.getToolType(0) == 2) 1 else 0
                // The state is matched as a whole value, so two buttons pressed together (1 or 2
                // gives 3) yield no name.
                val buttonState = e.buttonState
                var buttonName = if (flag != 0) {
                    when (buttonState) {
                        1 -> "primary"
                        2 -> "secondary"
                        4 -> "tertiary"
                        8 -> "back"
                        16 -> "forward"
                        // 32 and 64 are the stylus primary and secondary bits, reported under the
                        // same names as buttons 1 and 2.
                        32 -> "primary"
                        64 -> "secondary"
                        else -> null
                    }
                } else {
                    null
                }
                // Only the first pointer is read: a mouse (3) with state 1 gives mouse and
                // primary, while a finger always has a null button name.
                val pointerType = when (e.getToolType(0)) {
                    1 -> "finger"
                    2 -> "stylus"
                    3 -> "mouse"
                    4 -> "eraser"
                    else -> "unknown"
                }
                // Tap count 2 marks the double tap; x and y are converted with toLong, so
                // fractional pixels are truncated toward zero.
                val clickEvent = provider.logger()
                    .eventBuilder("app.screen.click")
                    .setTapCount(2).setAttribute("hw.pointer.type", pointerType).setAttribute("hw.pointer.button", buttonName)
                clickEvent.setLongAttribute(pointer.PointerKeys.POINTER_Y, e.y.toLong()).setLongAttribute(pointer.PointerKeys.POINTER_X, e.x.toLong()).emit()
                // The widget event repeats the pointer attributes and adds those returned by
                // k3_2.z for the found view.
                val clickedView = k3_2.A(helper, window.decorView, e.x, e.y)
                if (clickedView != null) {
                    val widgetClick = provider.logger()
                        .eventBuilder("app.widget.click")
                        .setTapCount(2).setAttribute("hw.pointer.type", pointerType).setAttribute("hw.pointer.button", buttonName)
                    widgetClick.setAttributes(k3_2.z(helper, clickedView)).emit()
                }
                // Returns false even after logging, so the gesture is reported as unconsumed.
                return false
            }
        }
    }

    /**
     * Only type 2 logs single taps; other types defer to the base class, which returns false.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (this.type) {
            2 -> {
                var windowRef: Any? = null
                val helper = target as k3_2
                val provider = helper.b as telemetry.MetricsProvider
                val wRef = helper.c as WeakReference<*>?
                if (wRef != null) {
                    windowRef = wRef.get()
                }
                val window = windowRef as Window?
                if (window == null) {
                    return false
                }
                // Button names are only reported for mouse and stylus pointers
                val flag = if (e.getToolType(0) == 3 || e.getToolType(0) == 2) 1 else 0
                val buttonState = e.buttonState
                var buttonName = if (flag != 0) {
                    when (buttonState) {
                        1 -> "primary"
                        2 -> "secondary"
                        4 -> "tertiary"
                        8 -> "back"
                        16 -> "forward"
                        32 -> "primary"
                        64 -> "secondary"
                        else -> null
                    }
                } else {
                    null
                }
                val pointerType = when (e.getToolType(0)) {
                    1 -> "finger"
                    2 -> "stylus"
                    3 -> "mouse"
                    4 -> "eraser"
                    else -> "unknown"
                }
                // Same two events as the double-tap path but with tap count 1; a confirmed single
                // tap means the detector has ruled out a following second tap.
                val clickEvent = provider.logger()
                    .eventBuilder("app.screen.click")
                    .setTapCount(1).setAttribute("hw.pointer.type", pointerType).setAttribute("hw.pointer.button", buttonName)
                clickEvent.setLongAttribute(pointer.PointerKeys.POINTER_Y, e.y.toLong()).setLongAttribute(pointer.PointerKeys.POINTER_X, e.x.toLong()).emit()
                val clickedView = k3_2.A(helper, window.decorView, e.x, e.y)
                if (clickedView != null) {
                    val widgetClick = provider.logger()
                        .eventBuilder("app.widget.click")
                        .setTapCount(1).setAttribute("hw.pointer.type", pointerType).setAttribute("hw.pointer.button", buttonName)
                    widgetClick.setAttributes(k3_2.z(helper, clickedView)).emit()
                }
                // As with double taps, logging never consumes the tap.
                return false
            }
            else -> return super.onSingleTapConfirmed(e)
        }
    }
}
