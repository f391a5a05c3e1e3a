/*
 * Reports whether AndroidComposeView loads by touching its companion. Any Throwable, including
 * linkage errors, means unavailable.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView

internal object ComposeViewAvailabilityCheck : (() -> Boolean) {
  override fun invoke(): Boolean =
    try {
      AndroidComposeView.Companion
      true
    } catch (e: Throwable) {
      false
    }
}
