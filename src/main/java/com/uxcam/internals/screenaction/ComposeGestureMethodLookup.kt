/*
 * Finds ComposeTrackerHelper's declared getComposeScreenActionOnGesture method by reflection. Any
 * failure during the lookup gives null instead of an exception.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import com.uxcam.screenaction.tracker.ComposeTrackerInvoker
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

internal object ComposeGestureMethodLookup : (() -> Method?) {
  override fun invoke(): Method? =
    ComposeTrackerInvoker.runCatching {
      // java.lang.Boolean.TYPE is the primitive boolean, so only a signature with an unboxed
      // Boolean parameter matches.
      ComposeTrackerHelper.javaClass.getDeclaredMethod(
        "getComposeScreenActionOnGesture",
        String::class.java,
        ViewRootData::class.java,
        GestureData::class.java,
        java.lang.Boolean.TYPE,
        Function1::class.java,
      )
    }.getOrNull()
}
