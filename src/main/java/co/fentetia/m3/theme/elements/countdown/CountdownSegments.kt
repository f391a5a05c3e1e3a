package co.fentetia.m3.theme.elements.countdown

import org.jetbrains.compose.resources.StringResource

/**
 * Private, so only this file can use it. Each value carries its own label resource.
 */
private data class CountdownSegments(
    val firstValue: Long,
    val secondValue: Long,
    val firstLabelRes: StringResource,
    val secondLabelRes: StringResource,
)
