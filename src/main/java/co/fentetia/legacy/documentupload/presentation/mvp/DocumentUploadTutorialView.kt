package co.fentetia.legacy.documentupload.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.AttachStateObservable
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The document upload tutorial as its presenter and buttons drive it (no file held it; written from the screen's members). */
interface DocumentUploadTutorialView : ProgressIndicator, LifecycleOwner, AttachStateObservable {
    fun showFinancialDocuments(financialDocuments: List<String>)
    fun onNeedTimeToGatherClick()
    fun onContinueWithoutTime()
    fun openSurvey()
    fun finish()
}
