package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.Serializable

/**
 * Padding for a component; each side defaults to 0.
 */
@Serializable
data class PaddingDto(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startPadding: Int = 0,
    val endPadding: Int = 0,
)
