/*
 * Opens the document upload screen for an application whose survey is still in progress, passing
 * the document name as an intent extra.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import android.content.Intent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessImpl
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsActivity
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigatorImpl

internal suspend fun LpsCardViewModelImpl.navigateToUploadingDocumentsIfNeeded(
    status: AccountStatus,
    documentName: String
) {
    // Requires status to be AccountStatus.Application and the use case to be
    // IsSurveyInProcessImpl; any other type makes these casts throw.
    val isSurveyInProcess = (isSurveyInProcessUseCase as IsSurveyInProcessImpl).execute(status as AccountStatus.Application)
    if (isSurveyInProcess) {
        val activity = (uploadingDocumentsNavigator as UploadingDocumentsNavigatorImpl).activity
        activity.startActivity(Intent(activity, UploadingDocumentsActivity::class.java).apply {
            putExtra("document_name", documentName)
        })
    }
}
