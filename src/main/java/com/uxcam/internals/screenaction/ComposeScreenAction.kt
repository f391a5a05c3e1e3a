/*
 * Record tying a gesture to a Compose element's optional text, bounds and display name.
 */
package com.uxcam.internals.screenaction

import android.graphics.Rect
import com.uxcam.screenaction.models.GestureData

data class ComposeScreenAction(
  val text: String?,
  val bounds: Rect,
  val gestureData: GestureData,
  val displayName: String,
)
