/*
 * Declares a sealed base type that has no members of its own.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.components.mock

sealed class SelectionSummaryRowPreviewItem
