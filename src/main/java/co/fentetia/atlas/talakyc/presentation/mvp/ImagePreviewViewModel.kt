/*
 * Sets out the contract the preview screen binds to: LiveData streams for the bitmap, texts,
 * checklist, loading flag, button labels and one-off finish events. It also declares initialize,
 * which takes the intent data, and the confirm and cancel handlers. The activity calls initialize
 * once from onCreate.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class ImagePreviewViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract val image: LiveData<Bitmap>
    abstract val description: LiveData<String>
    abstract val headerText: LiveData<String>
    abstract val checklist: LiveData<List<String>>
    abstract val loading: LiveData<Boolean>
    abstract val uiModel: LiveData<ImagePreviewUiModel>
    abstract val events: LiveData<ImagePreviewEvent>

    abstract fun initialize(
            imageInfo: ImageInfo,
            idName: String?,
            pageId: Int,
            headerText: String?,
            isRepeatLoan: Boolean
    )

    abstract fun onConfirmClicked()
    abstract fun onCancelClicked()

    /**
     * Each object maps to one activity action: Finish closes without setting a result,
     * FinishWithCancel returns RESULT_CANCELED, and FinishWithSuccess returns RESULT_OK.
     */
    sealed class ImagePreviewEvent {
        object Finish : ImagePreviewEvent()

        object FinishWithCancel : ImagePreviewEvent()

        object FinishWithSuccess : ImagePreviewEvent()
    }
}
