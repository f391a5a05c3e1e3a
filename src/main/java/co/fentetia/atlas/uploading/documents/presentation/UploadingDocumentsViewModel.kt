/*
 * Declares the contract for the upload-waiting screen: the screen observes uiState and effects,
 * and reports its pause and resume through onEvent.
 */
package co.fentetia.atlas.uploading.documents.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import kotlinx.coroutines.flow.StateFlow

abstract class UploadingDocumentsViewModel : ViewModel() {

    abstract val uiState: StateFlow<LoadingScreenUiState>
    abstract val effects: StateFlow<Effects>

    abstract fun onEvent(events: Events)

    sealed class Events {
        data object OnPause : Events()
        data object OnResume : Events()
    }

    sealed class Effects {
        data object None : Effects()
        data object Close : Effects()
    }

    /**
     * Carries the document name that the implementation uses to pick which background work to
     * watch.
     */
    data class DocumentNameWrapper(val documentName: String)
}
