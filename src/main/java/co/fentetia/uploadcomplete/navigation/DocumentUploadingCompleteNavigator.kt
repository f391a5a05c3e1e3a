package co.fentetia.uploadcomplete.navigation

import android.app.Activity
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.legacy.duf.domain.LegacyUploadFlowFinalStep
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import javax.inject.Inject

/**
 * Goes on once the documents are uploaded (no file held it; written from the tutorial presenter's call): the older
 * platform's final step names the server's next page, which [ServerNavigator] opens; no upload-complete screen is in
 * the build.
 */
class DocumentUploadingCompleteNavigator @Inject constructor(private val activity: Activity) {

    fun navigate(finalStep: DocumentUploadingFlowFinalStep) =
        ServerNavigator.navigate(activity, (finalStep as? LegacyUploadFlowFinalStep)?.serverNavigationResponse)
}
