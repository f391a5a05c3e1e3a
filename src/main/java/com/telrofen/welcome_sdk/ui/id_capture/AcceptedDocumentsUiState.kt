package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.remote.beans.DocumentType

/**
 * Ui state of accepted document models
 */
internal data class AcceptedDocumentsUiState(
    val countryName: String?,
    val flag: String?,
    val acceptedDocuments: List<DocumentType>
)
