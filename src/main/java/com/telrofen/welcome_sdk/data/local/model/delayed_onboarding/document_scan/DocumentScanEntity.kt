/*
 * Holds one locally stored document scan record: its file path, document type, MIME type, and
 * completion and sync flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.DocumentType

internal data class DocumentScanEntity(
    val id: Long,
    val documentPath: String?,
    val documentType: DocumentType?,
    val mimeType: String?,
    val isCompleted: Boolean,
    val isSynced: Boolean
)
