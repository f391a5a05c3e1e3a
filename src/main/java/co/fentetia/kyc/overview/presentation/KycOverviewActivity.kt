/*
 * Shows the KYC step list with a continue button and forwards every user action, back press and
 * activity result to KycOverviewPresenter, which answers through showSteps and showError.
 * Dependencies are injected before the theme and super.onCreate, because the theme comes from the
 * injected StylesConfig. Screens launched from here report back through a single result launcher,
 * and each result may carry a confirmed ID type, a taken photo, or both. The payload written by
 * newIntent is read on each onStart and passed to presenter.initialize.
 */
package co.fentetia.kyc.overview.presentation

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
import co.fentetia.common.kyc.manual.overview.presentation.legacy.KycOverviewAdapter
import co.fentetia.kyc.di.DeepLinkHandler
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.kyc.resources.Ids
import co.fentetia.kyc.resources.Layouts
import co.fentetia.kyc.resources.StringResources
import co.fentetia.views.markup.GenericMarkupTextView
import co.fentetia.views.markup.MarkupLinkClickListener
import javax.inject.Inject

class KycOverviewActivity : StatesDelegationActivity(), KycOverviewView {

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    internal lateinit var presenter: KycOverviewPresenter

    @Inject
    internal lateinit var stylesConfig: StylesConfig

    override fun getVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * Created lazily on first use in onCreate and starts empty; step clicks go straight to the
     * presenter.
     */
    private val adapter: KycOverviewAdapter by lazy {
        KycOverviewAdapter(arrayListOf()) { step ->
            presenter.onStepClicked(step)
        }
    }

    private val linkClickListener = MarkupLinkClickListener { onLinkClicked(it) }

    /**
     * Cancelled results and results without data are ignored. The two extras are checked
     * separately, so one result can report both a confirmed ID and a photo, and a value of the
     * wrong type throws ClassCastException.
     */
    private fun handleActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("confirmed_id")) {
                presenter.onIdConfirmed(
                    data.extras!!.get("confirmed_id") as KycIdType
                )
            }
            if (data.hasExtra("taken_photo_uri")) {
                // is_photo_uploaded falls back to false when that extra is missing.
                presenter.onPhotoTaken(
                    data.extras!!.get("taken_photo_uri") as Uri,
                    data.getSerializableExtra("kyc_id_type") as KycStep.Type,
                    data.getBooleanExtra("is_photo_uploaded", false)
                )
            }
        }
    }

    private fun injectDependencies() {
        // An activity result launcher must be registered before the activity is started, so this
        // runs from onCreate.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
        // Fills the lateinit fields, and anything that reads presenter or stylesConfig before this
        // throws UninitializedPropertyAccessException.
        DeepLinkHandler.create(this, this, launcher).inject(this)
    }

    private fun onBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinueClicked()
    }

    private fun onLinkClicked(link: String) {
        presenter.onLinkClicked(link)
    }

    /**
     * Scrolls to the bottom only when enabled, while the button state follows the flag either way.
     */
    private fun applySteps(steps: List<KycStep>, enabled: Boolean) {
        adapter.setSteps(steps)
        if (enabled) {
            findViewById<ScrollView>(Ids.scrollView)!!.fullScroll(ScrollView.FOCUS_DOWN)
        }
        findViewById<Button>(Ids.continueButton)!!.isEnabled = enabled
    }

    // KycOverviewView

    override fun showSteps(steps: List<KycStep>, enabled: Boolean) {
        // Runs the update on the main thread so the presenter can call this from any thread; when
        // already on it, the update runs at once.
        runOnUiThread {
            applySteps(steps, enabled)
        }
    }

    override fun showError() {
        Toast.makeText(this, StringResources.errorMessage, Toast.LENGTH_SHORT).show()
    }

    // Activity

    override fun onBackPressed() {
        // Back presses go to the presenter instead of finishing here, so the presenter decides how
        // to leave.
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first, because setTheme reads the injected stylesConfig and the theme must
        // be set before super.onCreate and setContentView.
        injectDependencies()
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityKycOverview)
        findViewById<ImageView>(Ids.backButton)!!.setOnClickListener { onBackClicked(it) }
        findViewById<RecyclerView>(Ids.stepsRecyclerView)!!.adapter = adapter
        findViewById<Button>(Ids.continueButton)!!.setOnClickListener { onContinueClicked(it) }
        findViewById<GenericMarkupTextView>(Ids.linkTextView)!!.setLinkClickListener(linkClickListener)

        // Called only after the views and adapter are wired, so updates from the presenter find
        // them ready.
        presenter.onCreate()
    }

    override fun onDestroy() {
        // The presenter's onStop is tied to destruction here, not to onStop, and it runs before
        // the superclass teardown.
        presenter.onStop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the presenter is initialized again each time the activity
        // becomes visible; the key matches the one newIntent writes.
        ActivityExtras.withRequiredExtras(this, "kyc_overview_extra") {
            val data =
                it.getSerializable("kyc_overview_extra") as KycOverviewActivityData
            presenter.initialize(this, data)
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, data: KycOverviewActivityData): Intent {
            return Intent(context, KycOverviewActivity::class.java).apply {
                // The payload is stored as a Serializable extra under the same key that onStart
                // reads.
                putExtra("kyc_overview_extra", data)
            }
        }
    }
}
