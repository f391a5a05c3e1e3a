/*
 * Turns a connectivity flag into the loading screen's UI state.
 */
package co.fentetia.atlas.uploading.documents.presentation

import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState

interface UploadingDocumentsUiStateMapper {
    fun toUiState(isConnected: Boolean): LoadingScreenUiState
}
