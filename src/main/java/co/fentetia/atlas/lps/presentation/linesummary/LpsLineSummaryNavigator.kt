package co.fentetia.atlas.lps.presentation.linesummary

/**
 * Declares no members, so any class can implement it.
 */
interface LpsLineSummaryNavigator
