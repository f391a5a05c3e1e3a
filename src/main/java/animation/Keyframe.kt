/*
 * Holds one keyframe, with data-class equality over its fraction, value and interpolator.
 */
package animation

import interpolation.Interpolator

data class Keyframe(
    val fraction: Float,
    val value: Any?,
    val interpolator: Interpolator
)
