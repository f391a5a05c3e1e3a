/*
 * Contract for opening the document viewer on browsable PDF content.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent

interface DocumentViewerNavigator {
    fun openDocument(content: DocumentContent.PdfBrowsable): Unit
}
