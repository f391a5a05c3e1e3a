/*
 * Declares the binding type for the extra-info mapper, with no members.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

interface LpsLineSummaryUiExtraInfoMapper
