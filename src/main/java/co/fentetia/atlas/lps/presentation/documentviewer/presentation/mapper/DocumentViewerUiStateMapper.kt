/*
 * Defines how the viewer state is built from an optional file, an optional consent record type and
 * a loading flag.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper

import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import co.fentetia.common.utilities.FileInfo
import co.fentetia.useragreement.domain.models.UserConsentRecordType

interface DocumentViewerUiStateMapper {
    fun mapToUiState(fileInfo: FileInfo?, userConsentRecordType: UserConsentRecordType?, isLoading: Boolean): DocumentViewerUiState
}
