/*
 * Returns View's private mKeyedTags field, made accessible, or null when View declares no such
 * field. Other reflection errors still propagate.
 */
package com.uxcam.internals.screenaction

import android.view.View
import java.lang.reflect.AccessibleObject

internal object ViewKeyedTagsFieldLookup : (() -> AccessibleObject?) {
  override fun invoke(): AccessibleObject? =
    try {
      View::class.java.getDeclaredField("mKeyedTags").apply { isAccessible = true }
    } catch (e: NoSuchFieldException) {
      null
    }
}
