/*
 * Shows a two-step tutorial for uploading documents and acts as the view its injected presenter
 * drives. The component injects the presenter on creation. On each start the tutorial info from
 * the launching intent goes to the presenter, which calls showFinancialDocuments back to build the
 * items. Back, up, the three buttons and the launched final step's result are forwarded to
 * presenter methods, and the presenter shows and hides the progress dialog held here.
 */
package co.fentetia.legacy.documentupload.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.TutorialActivity
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.dagger.components.activity.DocumentUploadTutorialComponent
import co.fentetia.legacy.documentupload.presentation.mvp.DocumentUploadTutorialContract
import co.fentetia.legacy.documentupload.presentation.mvp.DocumentUploadTutorialView
import co.fentetia.legacy.model.TutorialButtonBar
import co.fentetia.legacy.model.TutorialItem
import co.fentetia.legacy.model.TutorialStep
import co.fentetia.legacy.model.TutorialTitle
import javax.inject.Inject

class DocumentUploadTutorialActivity : TutorialActivity(), DocumentUploadTutorialView {

    /**
     * Launching through createIntent stores the info under the TUTORIAL_INFO key, which onStart
     * reads back with getSerializable, so the key here and there must match.
     */
    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, tutorialInfo: DocumentUploadTutorialInfo): Intent =
                Intent(context, DocumentUploadTutorialActivity::class.java)
                        .putExtra("TUTORIAL_INFO", tutorialInfo)
    }

    @Inject
    lateinit var presenter: DocumentUploadTutorialContract

    /**
     * Created on first use, then the same fragment is used for every show and dismiss.
     */
    private val dialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private fun injectDependencies() {
        DocumentUploadTutorialComponent
            .create(this, this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set if the base class's creation
        // path reaches any override here; reading the lateinit before injection would throw
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun addOnAttachStateChangeListener(listener: View.OnAttachStateChangeListener) {
        // Attach state listeners are ignored on this screen.
    }

    /**
     * Super is not called, so back never closes the screen directly; it closes only when the
     * presenter finishes it after the need-time submission succeeds.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1234 are handled here; others get only the superclass
        // call above.
        if (requestCode == 1234) {
            handleFinalStepResult(resultCode, data)
        }
    }

    private fun handleFinalStepResult(resultCode: Int, data: Intent?) {
        // A cancelled final step leaves this screen unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        // The safe cast turns missing data, a missing extra or an extra of another type into null,
        // and then nothing is navigated.
        val finalStep = data?.getSerializableExtra("DOCUMENT_UPLOADING_FLOW_FINAL_STEP_EXTRA") as? DocumentUploadingFlowFinalStep
        finalStep?.let { presenter.navigateToComplete(it) }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first, so the items are rebuilt when the user returns;
        // the plain cast throws ClassCastException if the extra holds another type.
        ActivityExtras.withExtras(this, arrayOf("TUTORIAL_INFO")) {
            val tutorialInfo = it.getSerializable("TUTORIAL_INFO") as DocumentUploadTutorialInfo
            presenter.loadTutorial(tutorialInfo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow takes the presenter's home route, which also submits need-time before
        // opening home, and the event is consumed.
        return if (item.itemId == android.R.id.home) {
            presenter.navigateHome()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onNeedTimeToGatherClick() {
        presenter.onNeedTimeToGatherButtonClick()
    }

    override fun onContinueWithoutTime() {
        presenter.submitWithoutNeedTime()
    }

    override fun showFinancialDocuments(financialDocuments: List<String>) {
        showTutorialItems(buildTutorialItems(financialDocuments))
    }

    /**
     * Items are shown in list order: title, step one, step two, then the button bar.
     */
    private fun buildTutorialItems(financialDocuments: List<String>): List<TutorialItem> {
        val stepsCountTextRes = numberTextRes()
        // Must equal the number of TutorialStep items built below; each step label is formatted
        // with its position and this total, so the first step gets 1 and 2.
        val stepsCount = 2

        val step1Title = TutorialTitle(StringIds.document_upload_tutorial_title)

        val step1 = TutorialStep(
                stepIdText = getString(stepsCountTextRes, 1, stepsCount),
                imageId = AppDrawables.document_upload_tutorial_step_one,
                stepTitle = getString(StringIds.document_upload_tutorial_step_one_title),
                descriptionText = getString(StringIds.document_upload_tutorial_step_one_body, financialDocuments)
        )

        val step2 = TutorialStep(
                stepIdText = getString(stepsCountTextRes, 2, stepsCount),
                imageId = AppDrawables.document_upload_tutorial_step_two,
                stepTitle = getString(StringIds.document_upload_tutorial_step_two_title),
                descriptionText = getString(StringIds.document_upload_tutorial_step_two_body)
        )

        // Both secondary buttons are visible, so all three click handlers at the end of the class
        // can fire.
        val buttonBar = TutorialButtonBar(
                primaryButtonText = StringIds.document_upload_tutorial_first_button,
                secondaryMainButtonText = StringIds.document_upload_tutorial_second_button,
                secondaryMainButtonIsVisible = true,
                secondaryBackupButtonText = StringIds.document_upload_tutorial_third_button,
                secondaryBackupButtonIsVisible = true
        )

        return listOf(step1Title, step1, step2, buttonBar)
    }

    override fun showProgressIndicator() {
        // The fragment is added with a null tag, so it cannot be looked up by tag later.
        dialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    override fun openSurvey() {
        presenter.navigateToSurvey()
    }

    // The button bar's buttons in the order the screen words them: upload (the survey), need time, go on without.
    override fun onPrimaryButtonClick() = openSurvey()

    override fun onSecondaryButtonClick() = onNeedTimeToGatherClick()

    override fun onBackupButtonClick() = onContinueWithoutTime()
}
