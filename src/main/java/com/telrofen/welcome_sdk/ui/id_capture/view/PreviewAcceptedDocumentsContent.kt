/*
 * Exposes PreviewAcceptedDocuments through a composable method on an object.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

class PreviewAcceptedDocumentsContent {
    @Composable
    fun renderPreview() {
        PreviewAcceptedDocuments()
    }
}
