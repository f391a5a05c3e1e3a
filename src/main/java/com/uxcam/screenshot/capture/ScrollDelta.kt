/*
 * Scroll offset with Euclidean and Manhattan distance measures.
 */
package com.uxcam.screenshot.capture

import kotlin.math.abs
import kotlin.math.sqrt

data class ScrollDelta(val dx: Float, val dy: Float) {
    /**
     * For example, (3, -4) gives 5.
     */
    fun magnitude(): Float = sqrt(dx * dx + dy * dy)
    /**
     * For example, (3, -4) gives 7.
     */
    fun manhattanDistance(): Float = abs(dx) + abs(dy)
}
