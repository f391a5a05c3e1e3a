package co.fentetia.duf.upload.presentation.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.underwritingdocupload.impl.presentation.main.UnderwritingDocUploadActivity
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import javax.inject.Inject

/**
 * Opens the document upload (no file held it; written from the tutorial presenter's call): the document upload survey
 * has no screen in the build, so the built underwriting document upload, which asks for the same documents and uploads
 * them, takes the user there; it reads the documents that the server asks for itself.
 */
class DocumentUploadSurveyNavigator @Inject constructor(private val activity: Activity) {

    fun navigate(tutorialInfo: DocumentUploadTutorialInfo) =
        activity.startActivity(Intent(activity, UnderwritingDocUploadActivity::class.java))
}
