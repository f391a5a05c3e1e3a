package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import java.io.File

interface GetPdfFileUseCase {
    suspend fun execute(browsable: DocumentContent.PdfBrowsable): Result<File>
}
