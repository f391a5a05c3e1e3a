/*
 * Pairs a decoded renderable image with a flag saying whether it was sampled.
 */
package app.image

import app.state.RenderableItem

internal data class DecodeResult(
    val image: RenderableItem,
    val isSampled: Boolean,
)
