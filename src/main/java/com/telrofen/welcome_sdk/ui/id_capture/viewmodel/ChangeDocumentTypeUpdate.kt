/*
 * Turns a chosen document type into a UI state update that builds
 * CaptureUiState.ChangeDocumentType from whatever state it receives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Represents new [type] of document
 */
private class ChangeDocumentTypeUpdate(private val type: DocumentType) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(ui: CaptureUiState): CaptureUiState {
        // The type is fixed at construction, so the same instance can be applied again.
        return CaptureUiState.ChangeDocumentType(ui, type)
    }
}
