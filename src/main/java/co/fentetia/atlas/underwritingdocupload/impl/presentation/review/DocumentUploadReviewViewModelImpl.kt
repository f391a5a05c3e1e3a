package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal abstract class DocumentUploadReviewViewModelImpl : DocumentUploadReviewViewModel() {

    protected abstract suspend fun sendEffect(effect: Effect)

    // Hands the effect on from a coroutine in the view model's scope.
    protected fun emitEffect(effect: Effect) {
        // Coroutines in viewModelScope are cancelled when the view model is cleared, so a pending
        // effect can be dropped.
        viewModelScope.launch {
            sendEffect(effect)
        }
    }
}
