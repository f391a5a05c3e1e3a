/*
 * Shows a spinner while the presenter handles a document upload, then returns the
 * DocumentUploadingFlowFinalStep it was started with to the calling activity. The step arrives as
 * a serializable extra built by createIntent and is passed to the presenter in onCreate. It comes
 * back through finishWithResult under the same key with RESULT_OK.
 */
package co.fentetia.duf.uploadfiles.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.getExtras
import co.fentetia.documentupload.R
import co.fentetia.documentupload.di.components.UploadingSpinnerComponent
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep

import javax.inject.Inject

class UploadingSpinnerActivity : StatesDelegationActivity(), GlobalPaymentPresenter {

    @Inject
    lateinit var presenter: BaseViewModel

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    //region ACTIVITY LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and the session tracking features
        // are set before any base class code in onCreate can use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uploading_spinner_activity)
        // The extra is cast back to DocumentUploadingFlowFinalStep, so it must have been written
        // under this key with that type, as createIntent does.
        getExtras(DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA) { intent ->
            presenter.uploadFinalStep(intent.getSerializable(DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA) as DocumentUploadingFlowFinalStep)
        }
    }
    //endregion

    //region DI
    private fun injectDependencies() {
        UploadingSpinnerComponent.from(this).inject(this)
    }
    //endregion

    //region SESSION TRACKING
    override fun provideSessionTrackingFeatures() = sessionTrackingVisibleActivityFeatures
    //endregion

    override fun finishWithResult(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep) {
        // The result carries the same step the activity was started with, so the caller continues
        // from the step it asked for.
        val intent = Intent().apply {
            putExtra(DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA, documentUploadingFlowFinalStep)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA = "DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA"

        fun createIntent(
            context: Context,
            documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep
        ) = Intent(context, UploadingSpinnerActivity::class.java).apply {
            putExtra(DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA, documentUploadingFlowFinalStep)
        }
    }
}
