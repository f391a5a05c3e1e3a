package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView
import com.uxcam.screenaction.tracker.ComposeTrackerHelper

internal object AndroidComposeViewClassLookup : (() -> Class<*>?) {
  /**
   * Returns null instead of throwing, so callers can treat a missing Compose runtime as having no
   * Compose views.
   */
  override fun invoke(): Class<*>? =
    ComposeTrackerHelper.runCatching {
      // Touching the companion fails when Compose is not available at runtime.
      AndroidComposeView::class.java.also { AndroidComposeView.Companion }
    }.getOrNull()
}
