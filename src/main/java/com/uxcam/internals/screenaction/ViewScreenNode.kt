package com.uxcam.internals.screenaction

import android.view.View
import com.uxcam.screenaction.compose.scannableChildren

internal class ViewScreenNode(
    val view: View
) : ViewNode() {
    /**
     * Computed once when the node is built, not on every read.
     */
    override val children = scannableChildren(view)

    override fun toString(): String {
        return "bk(${view.javaClass.simpleName})"
    }
}
