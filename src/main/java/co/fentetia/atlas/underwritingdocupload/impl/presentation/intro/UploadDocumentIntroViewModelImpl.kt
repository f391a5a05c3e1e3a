package co.fentetia.atlas.underwritingdocupload.impl.presentation.intro

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class UploadDocumentIntroViewModelImpl : UploadDocumentIntroViewModel() {
	/**
	 * With the default settings there is no replay, so an effect emitted while nothing is
	 * collecting is lost.
	 */
	private val _effects = MutableSharedFlow<UploadDocumentIntroViewModel.Effect>()

	private fun emitEffect(effect: UploadDocumentIntroViewModel.Effect) {
		viewModelScope.launch {
			_effects.emit(effect)
		}
	}
}
