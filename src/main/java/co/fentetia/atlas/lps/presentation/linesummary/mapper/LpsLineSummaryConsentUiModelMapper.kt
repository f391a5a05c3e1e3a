/*
 * Declares the binding type for the consent mapper and adds no members of its own.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

interface LpsLineSummaryConsentUiModelMapper
