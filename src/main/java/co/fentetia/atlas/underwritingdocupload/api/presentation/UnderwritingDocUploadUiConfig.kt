/*
 * Describes which document types the upload UI offers and which one it preselects, with named
 * presets in the companion object. Six presets are identical and offer nothing, with no
 * suggestion. Only bankStatementUi and eWalletUi carry documents, and each of them suggests the
 * first entry of its own list.
 */
package co.fentetia.atlas.underwritingdocupload.api.presentation

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType

/**
 * Nothing here checks that a non-null suggestedDocument is also in availableDocuments. Both filled
 * presets keep it in the list as the first entry.
 */
data class UnderwritingDocUploadUiConfig(
    val availableDocuments: List<UnderwritingDocumentType>,
    val suggestedDocument: UnderwritingDocumentType?,
) {
    companion object {
        val initialUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val defaultUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val previewUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val alternateUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val fallbackUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val disabledUi = UnderwritingDocUploadUiConfig(
            availableDocuments = emptyList(),
            suggestedDocument = null,
        )

        val bankStatementUi = UnderwritingDocUploadUiConfig(
            availableDocuments = listOf<UnderwritingDocumentType>(
                UnderwritingDocumentType.BANK_STATEMENT,
                UnderwritingDocumentType.PROOF_OF_ADDRESS,
                UnderwritingDocumentType.PROOF_OF_INCOME

            ),
            suggestedDocument = UnderwritingDocumentType.BANK_STATEMENT
        )

        /**
         * Lists all four document kinds, but income comes before address here, the reverse of the
         * order in bankStatementUi.
         */
        val eWalletUi = UnderwritingDocUploadUiConfig(
            availableDocuments = listOf<UnderwritingDocumentType>(
                UnderwritingDocumentType.E_WALLET,
                UnderwritingDocumentType.BANK_STATEMENT,
                UnderwritingDocumentType.PROOF_OF_INCOME,
                UnderwritingDocumentType.PROOF_OF_ADDRESS,

            ),
            suggestedDocument = UnderwritingDocumentType.E_WALLET
        )
    }
}
