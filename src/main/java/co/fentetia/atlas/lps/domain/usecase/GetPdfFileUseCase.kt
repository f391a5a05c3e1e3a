/*
 * Turns a browsable PDF reference into local file information, with any failure carried in the
 * returned Result.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.utilities.FileInfo

interface GetPdfFileUseCase {
    suspend fun execute(browsable: DocumentContent.PdfBrowsable): Result<FileInfo>
}
