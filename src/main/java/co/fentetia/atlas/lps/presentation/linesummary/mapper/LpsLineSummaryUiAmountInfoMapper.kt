/*
 * Declares the binding type for the amount-info mapper, with no members.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

interface LpsLineSummaryUiAmountInfoMapper
