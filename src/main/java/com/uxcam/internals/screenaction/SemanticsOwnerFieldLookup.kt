/*
 * Returns the declared semanticsOwner field, made accessible, of the class in
 * ComposeTrackerHelper.androidComposeViewClass. The result is null when that class is null, and a
 * missing field throws NoSuchFieldException.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import java.lang.reflect.AccessibleObject

internal object SemanticsOwnerFieldLookup : (() -> AccessibleObject?) {
  override fun invoke(): AccessibleObject? {
    return ComposeTrackerHelper.androidComposeViewClass?.getDeclaredField("semanticsOwner")
      ?.apply { isAccessible = true }
  }
}
