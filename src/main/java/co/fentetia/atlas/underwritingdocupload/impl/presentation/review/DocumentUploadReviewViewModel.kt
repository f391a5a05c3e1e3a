/*
 * Defines the review screen's contract: the UI passes each Event to onEvent, reads the document
 * list from uiState and collects one-off Effect values from effects.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import android.net.Uri
import androidx.lifecycle.ViewModel
import streams.EffectStream
import streams.StateStream

internal abstract class DocumentUploadReviewViewModel : ViewModel() {

    abstract val uiState: StateStream<DocumentUploadReviewUiState>

    abstract val effects: EffectStream<Effect>

    interface Event {
        data class OnDocumentPicked(val uri: Uri) : Event
        data object OnBackClicked : Event
        data class OnDeleteDocumentClicked(val uri: Uri) : Event

        data object OnUndoDeleteClicked : Event
        data object OnSubmitClicked : Event
        data object OnUploadAnotherDocumentClicked : Event
    }

    interface Effect {
        data object Close : Effect
        data object Back : Effect
        data object Submit : Effect
        data object UploadAnotherDocument : Effect
        data object DocumentRemoved : Effect
    }

    abstract fun onEvent(event: Event)

    /**
     * Returns the screen to its starting state; the implementation restores the initial URIs and
     * discards any pending undo.
     */
    abstract fun reset()
}
