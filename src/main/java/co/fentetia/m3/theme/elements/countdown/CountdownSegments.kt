package co.fentetia.m3.theme.elements.countdown

import org.jetbrains.compose.resources.StringResource

/**
 * Each value carries its own label resource.
 */
data class CountdownSegments(
    val firstValue: Long,
    val secondValue: Long,
    val firstLabelRes: StringResource,
    val secondLabelRes: StringResource,
)
