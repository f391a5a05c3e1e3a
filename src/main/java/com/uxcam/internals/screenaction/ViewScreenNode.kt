/*
 * Wraps one View as a scan node whose children are computed once, at construction, and reused by
 * every getChildren call.
 */
package com.uxcam.internals.screenaction

import android.view.View
import com.uxcam.screenaction.compose.scannableChildren

internal class ViewScreenNode(
    val view: View
) : ViewNode() {
    private val scannedChildren = scannableChildren(view)

    override fun getChildren() = scannedChildren

    override fun toString(): String {
        return "bk(${view.javaClass.simpleName})"
    }
}
