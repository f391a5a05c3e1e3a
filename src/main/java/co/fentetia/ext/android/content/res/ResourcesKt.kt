/*
 * Reads a theme attribute as raw data or as a resource id, falling back to defaultValue when the
 * theme cannot resolve it.
 */
@file:JvmName("ResourcesKt")

package co.fentetia.ext.android.content.res

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

public fun Context.resolveThemeData(@AttrRes attr: Int, defaultValue: Int): Int {
  val typedValue = TypedValue()
  // Passing true follows references to their final value.
  if (theme.resolveAttribute(attr, typedValue, true)) {
    return typedValue.data
  }
  return defaultValue
}

public fun Context.resolveThemeResourceId(@AttrRes attr: Int, defaultValue: Int): Int {
  val typedValue = TypedValue()
  if (theme.resolveAttribute(attr, typedValue, true)) {
    return typedValue.resourceId
  }
  return defaultValue
}
