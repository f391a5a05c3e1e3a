/*
 * Declares a no-argument suspend call for line summary data, whose result is either Success
 * carrying the data or Error carrying a throwable that may be null.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult

import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData

interface LpsLineSummaryDataRetrieverUseCase {

    sealed class LineSummaryDataRetrieveResult {
        data class Success(val data: LpsLineSummaryData) : LineSummaryDataRetrieveResult()
        data class Error(val throwable: Throwable?) : LineSummaryDataRetrieveResult()
    }

    suspend operator fun invoke(): LineSummaryDataRetrieveResult
}
