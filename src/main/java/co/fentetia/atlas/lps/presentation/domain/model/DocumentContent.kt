/*
 * Describes where a document's content comes from as a closed set of cases that a `when` can match
 * exhaustively: a PDF from a URL or from Dss, HTML from Uas or a URL, or Undefined. Only the PDF
 * cases are serializable.
 */
package co.fentetia.atlas.lps.presentation.domain.model

import co.fentetia.useragreement.domain.models.UserConsentRecordType
import kotlinx.serialization.Serializable

/**
 * Sealed interface representing different types of document content.
 */
sealed interface DocumentContent {
    /**
     * Document content that is shown as a PDF and can be serialized
     */
    @Serializable
    sealed interface PdfBrowsable : java.io.Serializable, DocumentContent {
        val filename: String
        /**
         * Nullable, so a PDF may carry no consent record type.
         */
        val userConsentRecordType: UserConsentRecordType?

        @Serializable
        data class FromUrl(
            override val filename: String,
            override val userConsentRecordType: UserConsentRecordType?,
            val url: String
        ) : PdfBrowsable

        /**
         * Holds no location, only the filename and record type.
         */
        @Serializable
        data class FromDss(
            override val filename: String,
            override val userConsentRecordType: UserConsentRecordType?
        ) : PdfBrowsable
    }

    data class HtmlFromUas(
        val recordType: String,
        val recordId: String
    ) : DocumentContent

    data class HtmlFromUrl(
        val url: String
    ) : DocumentContent

    data object Undefined : DocumentContent
}
