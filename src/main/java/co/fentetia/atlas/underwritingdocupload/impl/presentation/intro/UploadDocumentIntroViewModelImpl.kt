/*
 * Maps each intro Event directly to one Effect and emits it on a shared flow exposed as state.
 * Close becomes Close, upload becomes OpenDocumentChooser, and a picked uri becomes
 * NavigateToReview with that same uri.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.intro

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UploadDocumentIntroViewModelImpl : UploadDocumentIntroViewModel() {
	private val _effects = MutableSharedFlow<UploadDocumentIntroViewModel.Effect>()

	override val state = _effects

	override fun onEvent(event: UploadDocumentIntroViewModel.Event) = when (event) {
		UploadDocumentIntroViewModel.Event.OnCloseClicked -> emitEffect(UploadDocumentIntroViewModel.Effect.Close)
		UploadDocumentIntroViewModel.Event.OnUploadClicked -> emitEffect(UploadDocumentIntroViewModel.Effect.OpenDocumentChooser)
		is UploadDocumentIntroViewModel.Event.OnDocumentPicked ->
			emitEffect(UploadDocumentIntroViewModel.Effect.NavigateToReview(event.uri))
	}

	// The intro holds no state of its own.
	override fun reset() = Unit

	/**
	 * Emits in a new viewModelScope coroutine so onEvent never suspends. With no replay, an effect
	 * emitted while nothing collects is dropped.
	 */
	private fun emitEffect(effect: UploadDocumentIntroViewModel.Effect) {
		viewModelScope.launch {
			_effects.emit(effect)
		}
	}
}
