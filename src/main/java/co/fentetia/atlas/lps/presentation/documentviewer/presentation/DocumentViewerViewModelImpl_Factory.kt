/*
 * Wraps a GetPdfFileUseCaseImpl_Factory in a class with an empty companion object and no behaviour
 * of its own.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import co.fentetia.atlas.lps.domain.usecase.GetPdfFileUseCaseImpl_Factory

class DocumentViewerViewModelImpl_Factory (
    internal val pdfFileUseCaseFactory: GetPdfFileUseCaseImpl_Factory,
) {
    companion object
}
