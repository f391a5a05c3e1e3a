package co.fentetia.legacy.documentupload.presentation.mvp

import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo

/** What the document upload tutorial asks of its presenter (no file held it; written from the screen's calls). */
interface DocumentUploadTutorialContract {
    fun loadTutorial(tutorialInfo: DocumentUploadTutorialInfo)
    fun navigateHome()
    fun submitWithoutNeedTime()
    fun onNavigateBack()
    fun onNeedTimeToGatherButtonClick()
    fun navigateToSurvey()
    fun navigateToComplete(finalStep: DocumentUploadingFlowFinalStep)
}
