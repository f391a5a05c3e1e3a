/*
 * Keeps the list of document URIs under review, parsed from the navigation key's strings, and
 * turns each event into a list edit or a one-off effect. A delete records the removed index and
 * URI so one undo can put the URI back. Reset clears that record and restores the starting list.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.underwritingdocupload.impl.navigation.DocumentUploadReviewNavKey
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DocumentUploadReviewViewModelImpl(
    navKey: DocumentUploadReviewNavKey,
) : DocumentUploadReviewViewModel() {

    private val initialUris = navKey.documentUris.map(Uri::parse)

    override val uiState = MutableStateFlow(DocumentUploadReviewUiState(initialUris.toPersistentList()))

    /**
     * With no replay or buffer, emit waits for the current collectors and drops the effect when
     * none are collecting.
     */
    override val effects = MutableSharedFlow<Effect>()

    // The last removed document and its place in the list, for the undo.
    private var removed: Pair<Int, Uri>? = null

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnDocumentPicked -> setUris { it + event.uri }
            Event.OnBackClicked -> emitEffect(Effect.Back)
            is Event.OnDeleteDocumentClicked -> {
                val index = uiState.value.documentUris.indexOf(event.uri)
                if (index < 0) return
                removed = index to event.uri
                // Minus drops only the first equal URI, which is the same one indexOf found.
                setUris { it - event.uri }
                emitEffect(Effect.DocumentRemoved)
            }
            Event.OnUndoDeleteClicked -> removed?.let { (index, uri) ->
                removed = null
                // Inserts back at the recorded index, clamped to the list size so the insert never
                // goes out of range.
                setUris { it.toMutableList().apply { add(index.coerceAtMost(size), uri) } }
            }
            Event.OnSubmitClicked -> emitEffect(Effect.Submit)
            Event.OnUploadAnotherDocumentClicked -> emitEffect(Effect.UploadAnotherDocument)
        }
    }

    override fun reset() {
        removed = null
        setUris { initialUris }
    }

    private fun setUris(change: (List<Uri>) -> List<Uri>) =
        uiState.update { it.copy(documentUris = change(it.documentUris).toPersistentList()) }

    private suspend fun sendEffect(effect: Effect) = effects.emit(effect)

    // Hands the effect on from a coroutine in the view model's scope.
    private fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            sendEffect(effect)
        }
    }
}
