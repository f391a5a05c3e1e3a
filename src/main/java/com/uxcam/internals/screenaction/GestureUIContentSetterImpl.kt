/*
 * Pairs cross-platform screen-action content with gestures by exact equality of x and y.
 * setContentInGesture names every matching gesture in the given list. If nothing matches, the
 * content is stored in the repository. updateGestureWithScreenActionName later applies stored
 * entries whose point equals a gesture's point and removes them, so stored content waits until a
 * gesture at that point arrives.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.internal.GestureUIContentSetter
import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ScreenActionContentCrossPlatform
import com.uxcam.screenaction.repository.UXCamScreenActionContentRepository
import java.util.ArrayList

internal class GestureUIContentSetterImpl(private val repository: com.uxcam.screenaction.repository.UXCamScreenActionContentRepository) : com.uxcam.screenaction.internal.GestureUIContentSetter {
  override fun setContentInGesture(
    screenActionContentCrossPlatform: ScreenActionContentCrossPlatform,
    gestureList: List<Any?>,
  ) {
    var found = false
    @Suppress("UNCHECKED_CAST")
    for (gestureData in gestureList as List<GestureData>) {
      if (gestureData.x == screenActionContentCrossPlatform.x &&
        gestureData.y == screenActionContentCrossPlatform.y
      ) {
        found = true
        // Every gesture at the point is named, not just the first. A null screenAction throws
        // NullPointerException.
        gestureData.screenAction!!.name = screenActionContentCrossPlatform.content
      }
    }
    if (!found) {
      repository.addScreenActionContentCrossPlatformList(screenActionContentCrossPlatform)
    }
  }

  override fun updateGestureWithScreenActionName(gestureData: GestureData) {
    val screenActionContentCrossPlatformList: List<ScreenActionContentCrossPlatform> = repository.screenActionContentCrossPlatformList()
    val contentsToRemove: MutableList<ScreenActionContentCrossPlatform> = ArrayList<ScreenActionContentCrossPlatform>()
    // If several stored entries share the point, the last one's content wins, yet all of them are
    // removed.
    for (screenActionContentCrossPlatform in screenActionContentCrossPlatformList) {
      if (gestureData.x == screenActionContentCrossPlatform.x &&
        gestureData.y == screenActionContentCrossPlatform.y
      ) {
        gestureData.screenAction!!.name = screenActionContentCrossPlatform.content
        contentsToRemove.add(screenActionContentCrossPlatform)
      }
    }
    // This runs even when nothing matched, passing an empty list.
    repository.removeScreenActionContentCrossPlatformList(contentsToRemove)
  }
}
