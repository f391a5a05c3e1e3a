package co.fentetia.atlas.lps.presentation.linesummary.mapper

/**
 * Has no members of its own. The factory below builds LpsLineSummaryUiModelMapperImpl for it.
 */
interface LpsLineSummaryUiModelMapper
