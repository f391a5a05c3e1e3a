package com.uxcam.shared.state

import android.graphics.Rect

/**
 * Occlusion rects of views together with Compose rects.
 * Stored in [ScreenSnapshot].
 */
data class TransitionOcclusionSnapshot(val viewRects: List<TransitionOcclusionRect>, val composeRects: List<Rect>)
