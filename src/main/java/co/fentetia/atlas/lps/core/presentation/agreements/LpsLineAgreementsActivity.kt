/*
 * Shows a line agreement's HTML in a WebView and hands every user action to the view model.
 * onCreate must run its steps in order: inject, inflate, observe, then read the agreement id extra
 * and start the load. The view model's LiveData and events then drive the screen. An error shows
 * the error container and hides the WebView, and content reverses both. The toolbar back button
 * and the retry button only forward to the view model.
 */
package co.fentetia.atlas.lps.core.presentation.agreements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.bindFinishEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.bindLoading
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsLineAgreementsBinding
import di.LpsAgreementsComponent
import extras.withExtras
import javax.inject.Inject
import sessiontracking.SessionTrackingFeatures

class LpsLineAgreementsActivity : StatesDelegationActivity(), KycOverviewView {

    companion object IntentLauncher {

        /**
         * The id goes under the same key that onCreate requires, so the two key strings must stay
         * identical.
         */
        fun createIntent(context: Context, lineAgreementId: Long): Intent {
            return Intent(context, LpsLineAgreementsActivity::class.java).apply {
                putExtra("KEY_LINE_AGREEMENT_ID", lineAgreementId)
            }
        }
    }

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: LpsLineAgreementsBinding

    /**
     * This is created lazily through the injected factory, so it must not be read before
     * injectDependencies has assigned factory.
     */
    private val viewModel: PollLpsAccountUseCase by viewModels { factory }

    /**
     * A single dialog instance is reused for each show and dismiss.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun getVisibleActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun showProgressIndicator() {
        progressDialog
            .show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the lateinit fields are assigned before anything,
        // including base-class code, can read them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateLayout()
        // Observers are attached before the load below starts, so the first loading, error and
        // content updates reach the screen.
        observeLiveData()
        // Runs the block with the intent extras once the required keys are present
        withExtras(
            this,
            arrayOf("KEY_LINE_AGREEMENT_ID"),
        ) { bundle ->
            viewModel.loadLineAgreement(bundle.getLong("KEY_LINE_AGREEMENT_ID"))
        }
    }

    private fun injectDependencies() {
        LpsAgreementsComponent.create(this)
            .inject(this)
    }

    private fun inflateLayout() {
        binding = LpsLineAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }
        // Retry re-fetches using the id stored by the earlier loadLineAgreement call.
        binding.oopsErrorContainer.retryButton.setDebounceClickListener {
            viewModel.onRetry()
        }
    }

    /**
     * This links the finish event, the loading flag, one-shot error events and content updates to
     * the matching screen changes.
     */
    private fun observeLiveData() {
        bindFinishEvent(viewModel)
        bindLoading(viewModel.loadingLiveData)
        observeEvent(viewModel.errorEvent) {
            showErrorState()
        }
        observe(viewModel.contentLiveData, ::showUserAgreementContent)
    }

    private fun showErrorState() {
        // This state is the exact opposite of showUserAgreementContent, so each call fully
        // replaces the other state.
        binding.oopsErrorContainer.root.visibility = View.VISIBLE
        binding.webview.visibility = View.GONE
    }

    private fun showUserAgreementContent(content: String) = binding.run {
        oopsErrorContainer.root.visibility = View.GONE

        webview.apply {
            visibility = View.VISIBLE
            // With a null base URL the page loads as about:blank, so relative links inside the
            // agreement have nothing to resolve against.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            // The client and settings are set again on every content update, and each update
            // creates a new client.
            webChromeClient = AgreementWebChromeClient()
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            settings.apply {
                // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
                builtInZoomControls = true
                displayZoomControls = false
            }

        }
    }
}
