/*
 * Serializable padding for four sides; any side left out of the data defaults to 0.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

@Serializable
data class PaddingDto(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startPadding: Int = 0,
    val endPadding: Int = 0
) {
    /**
     * Applies one value to every side, e.g. PaddingDto(8) sets all four paddings to 8.
     */
    constructor(allPadding: Int) : this(
        topPadding = allPadding,
        bottomPadding = allPadding,
        startPadding = allPadding,
        endPadding = allPadding
    )
}
