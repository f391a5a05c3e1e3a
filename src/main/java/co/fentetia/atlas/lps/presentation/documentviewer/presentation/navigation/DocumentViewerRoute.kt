/*
 * Defines a serializable navigation destination for the document viewer, carrying the browsable
 * PDF content it displays.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation

import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
data class DocumentViewerRoute(
    val content: DocumentContent.PdfBrowsable,
) : NavigationRoute
