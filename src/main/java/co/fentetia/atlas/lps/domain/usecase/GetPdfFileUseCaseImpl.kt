/*
 * Fetches a PDF for either kind of browsable document. A FromDss reference is loaded by its file
 * name through GetFileFromDssUseCase with the PDF file type. A FromUrl reference is downloaded
 * from its URL and saved under its file name. Both paths return the delegate's Result as is, so
 * errors are neither wrapped nor mapped here.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.invoice.core.domain.GetFileFromDssUseCase
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.core.domain.SaveFileFromUrlUseCase
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.common.utilities.FileInfo
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetPdfFileUseCase::class)
class GetPdfFileUseCaseImpl
    @Inject
    constructor(
        private val fileFromDssUseCase: GetFileFromDssUseCase,
        private val saveFileFromUrlUseCase: SaveFileFromUrlUseCase,
    ) : GetPdfFileUseCase {
        // This when is used as an expression with no else branch, so any new PdfBrowsable subtype
        // needs a branch here before it compiles.
        override suspend fun execute(browsable: DocumentContent.PdfBrowsable): Result<FileInfo> =
            when (browsable) {
                is DocumentContent.PdfBrowsable.FromDss -> fileFromDssUseCase.execute(browsable.filename, FileCreator.FileType.PDF)
                is DocumentContent.PdfBrowsable.FromUrl ->
                    saveFileFromUrlUseCase.execute(
                        urlString = browsable.url,
                        fileName = browsable.filename,
                    )
            }
    }
