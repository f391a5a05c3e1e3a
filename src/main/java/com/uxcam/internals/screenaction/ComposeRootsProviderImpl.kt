/*
 * Wraps each view in a ViewScreenNode and joins the Compose roots found under each, in the order
 * of the input views.
 */
package com.uxcam.internals.screenaction

import android.view.View
import com.uxcam.screenaction.compose.ComposeRootsProvider
import com.uxcam.screenaction.compose.getComposeRoots

internal class ComposeRootsProviderImpl : com.uxcam.screenaction.compose.ComposeRootsProvider {
  override fun getComposeRoots(views: List<View>): List<Any?> {
    val roots = views.map { view -> ViewScreenNode(view) }
    return roots.flatMap { getComposeRoots(it) }
  }
}
