/*
 * Pairs one occlusion rect with a flag for blocking gestures there.
 */
package com.uxcam.shared.state

import android.graphics.Rect

data class TransitionOcclusionRect(val rect: Rect, val blockGestures: Boolean)
