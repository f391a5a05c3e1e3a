package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable

/**
 * Each side defaults to 0, so sides missing from JSON get no padding.
 */
@Serializable
data class PaddingDto(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startPadding: Int = 0,
    val endPadding: Int = 0
) {
    // Convenience constructor for when all sides have the same padding
    constructor(allPadding: Int) : this(allPadding, allPadding, allPadding, allPadding)
}
