/*
 * Stands for a node that cannot be scanned; traversal below it always yields nothing.
 */
package com.uxcam.internals.screenaction

internal class ErrorScreenNode(
    message: String
) : ViewNode() {
    override fun getChildren(): Sequence<ViewNode> = emptySequence()
}
