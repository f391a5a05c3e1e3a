/*
 * Shows one line agreement's HTML in a WebView, with the content fetched by the injected view
 * model. onCreate injects dependencies, inflates the layout, subscribes to the view model, and
 * then passes the agreement id from the intent extras to the view model's load call. Emitted
 * content hides the error container and shows the WebView. An error event does the reverse, and
 * the retry button asks the view model to fetch again. Loading state is bound through bindMvp, and
 * the progress dialog is shown and dismissed through the ProgressIndicator methods.
 */
package co.fentetia.lps.core.presentation.agreements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindMvp
import co.fentetia.common.utilities.extract
import co.fentetia.lps.core.databinding.LpsLineAgreementsBinding
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsComponent
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

class LpsLineAgreementsActivity : StatesDelegationActivity(), ProgressIndicator {
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * This is resolved lazily through the injected factory, so it must not be read before
     * injectDependencies has run in onCreate.
     */
    private val viewModel: InstructionsPresenter by viewModels { factory }

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private lateinit var binding: LpsLineAgreementsBinding

    companion object IntentFactory {
        private const val KEY_LINE_AGREEMENT_ID = "KEY_LINE_AGREEMENT_ID"

        /**
         * The id is stored as a Long extra under the same key that onCreate later reads back with
         * getLong.
         */
        fun newIntent(context: Context, lineAgreementId: Long): Intent {
            return Intent(context, LpsLineAgreementsActivity::class.java).apply {
                putExtra(KEY_LINE_AGREEMENT_ID, lineAgreementId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit factory and session features are assigned before
        // any later step here reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        bindLayout()
        // Observers are registered before the load request is issued, so each result the view
        // model emits has a subscriber.
        observeLiveData()
        // The lambda receives the extras bundle and hands the stored id to the view model.
        extract(KEY_LINE_AGREEMENT_ID) { extras ->
            viewModel.loadLineAgreement(extras.getLong(KEY_LINE_AGREEMENT_ID))
        }
    }

    override fun sessionFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The dialog is shown without a fragment tag.
        progressDialog.show(supportFragmentManager, null)
    }

    private fun injectDependencies() {
        LpsLineAgreementsComponent.init(this).inject(this)
    }

    private fun bindLayout() {
        binding = LpsLineAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onNavigateBack() }
        // Retry repeats the fetch for the id that the view model saved on the first load.
        binding.oopsErrorContainer.retryButton.setOnDebounceClickListener {
            viewModel.onRetry()
        }
    }

    private fun observeLiveData() {
        observeFinishEvent(viewModel)
        bindMvp(viewModel.loadingState)
        observeEvent(viewModel.errorEvent) { showError() }
        observe(viewModel.agreementContent) { showUserAgreementContent(it) }
    }

    /**
     * The error view and the WebView are toggled as a pair so that only one of them is visible at
     * a time.
     */
    private fun showError() {
        binding.oopsErrorContainer.root.isVisible = true
        binding.webview.isVisible = false
    }

    private fun showUserAgreementContent(content: String): WebView {
        binding.oopsErrorContainer.root.isVisible = false
        return binding.webview.apply {
            isVisible = true
            // The null base URL means the HTML has no base for resolving relative links.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            webChromeClient = AgreementChromeClient()
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
        }
    }

    /**
     * This has no overrides, so it behaves as a plain WebChromeClient.
     */
    class AgreementChromeClient : WebChromeClient()
}
