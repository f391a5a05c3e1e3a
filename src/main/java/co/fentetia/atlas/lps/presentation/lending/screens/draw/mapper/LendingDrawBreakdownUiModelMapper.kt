package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

/**
 * Declares no members, so it carries no contract beyond its type.
 */
interface LendingDrawBreakdownUiModelMapper
