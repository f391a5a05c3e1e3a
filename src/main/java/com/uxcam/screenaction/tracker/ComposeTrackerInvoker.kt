/*
 * Forwards a gesture lookup to a Compose helper class that it finds and calls through reflection,
 * so this code does not link against that class directly. Every early exit and every failure path
 * calls the callback with null. A successful invoke hands the callback to the helper instead.
 */
package com.uxcam.screenaction.tracker

import android.util.Log
import com.uxcam.internals.screenaction.ScreenActionLazyHolder
import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ViewRootData
import java.lang.reflect.Method

internal object ComposeTrackerInvoker {
  private const val TAG: String = "ComposeTrackerInvoker"
  private const val HELPER_CLASS: String = "com.uxcam.screenaction.tracker.ComposeTrackerHelper"
  private const val HELPER_METHOD: String = "getComposeScreenActionOnGesture"

  // Resolved reflectively on first use; null when the helper cannot be found.
  private val helperMethod: Method? by lazy {
    runCatching {
      // The parameter list must match the helper's signature exactly, with a primitive boolean for
      // isOverlay and Function1 for the Kotlin lambda. Any lookup error is swallowed by
      // runCatching and leaves the method null.
      Class.forName(HELPER_CLASS).getMethod(
        HELPER_METHOD,
        String::class.java,
        ViewRootData::class.java,
        GestureData::class.java,
        Boolean::class.javaPrimitiveType,
        Function1::class.java,
      )
    }.getOrNull()
  }

  @JvmStatic
  fun getScreenActionOnGesture(
    screenTag: String?,
    viewRoot: ViewRootData,
    gestureData: GestureData,
    isOverlay: Boolean,
    onResult: (ViewRootData?) -> Unit,
  ) {
    // When the lazily held flag reads false, the helper is skipped and the caller still gets its
    // null result.
    if (!ScreenActionLazyHolder.lazyInstance.value) {
      onResult(null)
      return
    }

    when (val method = helperMethod) {
      null -> onResult(null)
      else -> {
        // Any throwable from the reflective call is caught here, logged, and turned into a null
        // result.
        runCatching { method.invoke(null, screenTag, viewRoot, gestureData, isOverlay, onResult) }
          .onFailure { error ->
            when (error) {
              is NoClassDefFoundError -> {
                Log.w(TAG, "Compose classes not found at runtime: ${error.message}")
                onResult(null)
              }
              is ClassNotFoundException -> {
                Log.w(TAG, "Compose helper class not found: ${error.message}")
                onResult(null)
              }
              else -> {
                Log.e(TAG, "Failed to invoke Compose tracker", error)
                onResult(null)
              }
            }
          }
      }
    }
  }
}
