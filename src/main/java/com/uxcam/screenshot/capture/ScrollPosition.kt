/*
 * Scroll offsets for one view, with its id and optional scrollable parent id.
 */
package com.uxcam.screenshot.capture

data class ScrollPosition(
    val scrollX: Int,
    val scrollY: Int,
    val viewId: Int = 0,
    val parentScrollableId: Int? = null,
)
