/*
 * Shows the list of KYC steps and a submit button, and passes every user action to the injected
 * KycOverviewPresenter. The presenter calls back through KycOverviewView to redraw the steps or
 * show an error toast. Activities launched through the result launcher that is handed to the
 * injector return here via onResultReceived, which turns their extras into presenter calls. Setup
 * order matters: inject first, then apply the theme, then inflate the layout, then call
 * presenter.onCreate.
 */
package co.fentetia.legacy.kyc.overview.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.kyc.domain.KycStep
import co.fentetia.legacy.kyc.domain.KycIdType
import co.fentetia.legacy.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.views.markup.GenericMarkupTextView
import di.ActivityInjector
import extras.PermissionRequester
import io.R
import links.LinkClickListener
import session.SessionTrackingFeatures
import co.fentetia.common.rebrand.style.StylesConfig
import javax.inject.Inject

class KycOverviewActivity : StatesDelegationActivity(), KycOverviewView {

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
    @Inject lateinit var presenter: KycOverviewPresenter
    @Inject lateinit var stylesConfig: StylesConfig
    /**
     * Lazy, so the presenter is first read only when the adapter is built, after injection.
     * Tapping a step forwards that step to presenter.onStepSelected.
     */
    private val adapter by lazy { StepsAdapter(mutableListOf()) { presenter.onStepSelected(it) } }

    private fun onBackClicked(v: View) = presenter.onNavigateBack()
    private fun onSubmitClicked(v: View) = presenter.onSubmit()
    private val linkClickListener = LinkClickListener { presenter.onInfoLinkClicked() }

    /**
     * Ignores cancelled results and results with no data. One result can carry both an id
     * confirmation and a photo, and each is handled on its own. The casts throw if an extra holds
     * a different type.
     */
    private fun onResultReceived(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("confirmed_id")) {
                val confirmedIdType = data.extras!!.get("confirmed_id") as KycIdType
                presenter.onIdTypeConfirmed(confirmedIdType)
            }
            if (data.hasExtra("taken_photo_uri")) {
                val photoPath = data.extras!!.get("taken_photo_uri") as Uri
                val photoType = data.getSerializableExtra("kyc_id_type") as KycStep.Type
                val isUploaded = data.getBooleanExtra("is_photo_uploaded", false)
                presenter.onPhotoTaken(photoPath, photoType, isUploaded)
            }
        }
    }

    private fun renderSteps(kycSteps: List<KycStep>, canSubmit: Boolean) {
        adapter.updateSteps(kycSteps)
        // Scrolls to the bottom only when submitting is allowed. The button's enabled state always
        // follows canSubmit.
        if (canSubmit) findViewById<ScrollView>(R.id.stepsScrollView).fullScroll(ScrollView.FOCUS_DOWN)
        findViewById<Button>(R.id.submitButton).isEnabled = canSubmit
    }

    private fun injectDependencies() {
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called from onCreate. Results from any launch made with this launcher arrive in
        // onResultReceived.
        val onResultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onResultReceived(result) }
        ActivityInjector.create(this, this, onResultActivity).inject(this)
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures
    /**
     * Marshals onto the main thread, so the presenter may call this from any thread.
     */
    override fun showSteps(steps: List<KycStep>, canSubmit: Boolean) = runOnUiThread { renderSteps(steps, canSubmit) }
    override fun showError() = Toast.makeText(this, R.string.kyc_sync_failed_error, Toast.LENGTH_SHORT).show()
    /**
     * Back navigation is left to the presenter instead of the default finish.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first because the theme id comes from the injected stylesConfig. setTheme must
        // run before super.onCreate and setContentView so the inflated views use it.
        injectDependencies()
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_overview)
        findViewById<ImageView>(R.id.backIcon).setOnClickListener(::onBackClicked)
        findViewById<RecyclerView>(R.id.stepsList).adapter = adapter
        findViewById<Button>(R.id.submitButton).setOnClickListener(::onSubmitClicked)
        findViewById<GenericMarkupTextView>(R.id.termsInfo).setLinkClickListener(linkClickListener)
        presenter.onCreate()
    }

    override fun onDestroy() {
        presenter.onStop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a launched activity. The presenter may
        // therefore receive the intent data more than once.
        PermissionRequester.requireExtras(this, "kyc_overview_extra") { bundle ->
            val kycData = bundle.getSerializable("kyc_overview_extra") as KycOverviewActivityData
            presenter.onIntentData(this, kycData)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, data: KycOverviewActivityData): Intent {
            val intent = Intent(context, KycOverviewActivity::class.java)
            intent.putExtra(
                "kyc_overview_extra", data)
            return intent
        }

    }

}
