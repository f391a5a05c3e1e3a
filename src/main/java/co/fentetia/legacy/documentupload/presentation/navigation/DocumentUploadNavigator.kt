package co.fentetia.legacy.documentupload.presentation.navigation

import android.app.Activity
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.documentupload.presentation.DocumentUploadTutorialActivity
import javax.inject.Inject

/** Opens the document upload tutorial with the documents to upload (no file held it; written from the card's call). */
class DocumentUploadNavigator @Inject constructor(private val activity: Activity) {

    fun navigateToTutorial(tutorialInfo: DocumentUploadTutorialInfo) =
        activity.startActivity(DocumentUploadTutorialActivity.createIntent(activity, tutorialInfo))
}
