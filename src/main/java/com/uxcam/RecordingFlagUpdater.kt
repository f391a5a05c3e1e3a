/*
 * Sets a gesture state's recording flag to the constructor's enabled value and copies the change
 * onto its tracker's active flag; a null state is ignored.
 */
package com.uxcam

import com.uxcam.internals.GestureState

class RecordingFlagUpdater(private val enabled: Boolean) : Function1<GestureState?, Unit> {

    override fun invoke(gestureState: GestureState?) {
        if (enabled) {
            if (gestureState != null) {
                // compareAndSet lets only the call that flips the flag touch the tracker, so
                // repeated enables leave it alone.
                if (gestureState.recordingFlag.compareAndSet(false, true)) {
                    val tracker = gestureState.tracker
                    if (tracker != null) {
                        tracker.active.set(true)
                    }
                }
            }
        } else {
            if (gestureState != null) {
                if (gestureState.recordingFlag.compareAndSet(true, false)) {
                    gestureState.tracker?.active?.set(false)
                }
            }
        }
    }
}
