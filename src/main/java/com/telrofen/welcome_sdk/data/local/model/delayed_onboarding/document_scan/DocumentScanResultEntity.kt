/*
 * Holds the outcome of one document scan, linked to its scan by documentScanId, with OCR field
 * maps or an error message.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.DocumentType

/**
 * documentType and error have no defaults, so every construction must pass them, even as null.
 */
internal data class DocumentScanResultEntity(
    val id: Long = 0,

    val documentScanId: Long = 0,

    val isSuccess: Boolean = false,

    val documentType: DocumentType?,

    val documentScanOcrData: Map<String, String?>? = null,

    val documentScanExtendedOcrData: Map<String, String?>? = null,

    val error: String?
)
