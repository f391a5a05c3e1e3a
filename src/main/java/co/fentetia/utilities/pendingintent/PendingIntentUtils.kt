/*
 * Adds immutability flags to PendingIntent flags according to the running Android version.
 */
package co.fentetia.utilities.pendingintent

import android.app.PendingIntent
import android.os.Build

fun pendingIntentFlags(defaultFlags: Int): Int {
  return when {
    // On API 34 and up, both flags are added. On API 31 to 33, only FLAG_IMMUTABLE is added. Below
    // 31, the flags are returned unchanged.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
      defaultFlags or PendingIntent.FLAG_IMMUTABLE or
        PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
    }
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
      defaultFlags or PendingIntent.FLAG_IMMUTABLE
    }
    else -> {
      defaultFlags
    }
  }
}
