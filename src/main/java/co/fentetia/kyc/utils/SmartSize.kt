/*
 * Wraps a width and height as a Size and records which side is longer, so sizes compare the same
 * whatever their orientation.
 */
package co.fentetia.kyc.utils

import android.util.Size
import kotlin.math.max
import kotlin.math.min

internal class SmartSize(width: Int, height: Int) {
    val size = Size(width, height)
    val longSide = max(size.width, size.height)
    val shortSide = min(size.width, size.height)
    /**
     * SmartSize(1080, 1920) prints SmartSize(1920x1080), long side first.
     */
    override fun toString() = "SmartSize(${longSide}x$shortSide)"
}
