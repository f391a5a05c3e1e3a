/*
 * Shows a line agreement's HTML in a WebView, with a retry panel on failure. onCreate injects
 * through the subcomponent, wires the toolbar and retry button, and subscribes to the view model's
 * finish, loading, error and agreements streams. Only then does it read the required extras and
 * ask the view model to open the agreement. Agreements content switches the screen to the WebView,
 * and an error event swaps it for the error container. Progress goes through a lazily created
 * dialog that the WithProgressIndicator methods show and dismiss.
 */
package co.fentetia.atlas.lps.presentation.agreements

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsLineAgreementsBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.subscribeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener

import javax.inject.Inject

class LpsLineAgreementsActivity : StatesDelegationActivity(), WithProgressIndicator {

    /**
     * Created on first use and then reused for every show and dismiss.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures
    @Inject lateinit var factory: ViewModelProvider.Factory
    private val viewModel by viewModels<LpsLineAgreementsViewModel> { factory }
    private lateinit var binding: ActivityLpsLineAgreementsBinding

    override fun showProgressIndicator() = progressDialog.show(supportFragmentManager, null)
    override fun hideProgressIndicator() = progressDialog.dismiss()

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields and the factory used by the
        // viewModels delegate are set before any later access; reading them earlier would throw.
        findBindings<LpsLineAgreementsComponent.ParentBindings>().lpsLineAgreementsComponentFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLpsLineAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Retry reloads through fetchLineAgreements, and a successful reload reaches the screen
        // through the agreements observer.
        binding.oopsErrorContainer.button.setDebounceClickListener { viewModel.fetchLineAgreements() }

        subscribeFinishEvent(viewModel)
        subscribeProgressLiveData(viewModel.loading)
        observeEvent(viewModel.errorEvent) {
            binding.oopsErrorContainer.root.visibility = View.VISIBLE
            binding.webview.visibility = View.GONE
        }
        observe(viewModel.agreements, ::showUserAgreementContent)

        // The cast below fails if the caller extra is null or of another type.
        ExtraDataProvider.withRequiredExtras(this, arrayOf("KEY_LINE_AGREEMENT_ID", "KEY_LINE_AGREEMENT_CALLER")) { bundle ->
            val lineAgreementId = bundle.getLong("KEY_LINE_AGREEMENT_ID")
            val caller = bundle.getSerializable("KEY_LINE_AGREEMENT_CALLER") as LpsLineAgreementsCaller
            viewModel.openLineAgreements(
                lineAgreementId = lineAgreementId,
                caller = caller,
            )
        }
    }

    /**
     * Hides the error container and shows the WebView, then loads content as UTF-8 HTML with no
     * base or history URL, and enables both scrollbars and pinch zoom without on-screen zoom
     * buttons.
     */
    private fun showUserAgreementContent(content: String) = binding.webview.apply {
        binding.oopsErrorContainer.root.visibility = View.GONE
        visibility = View.VISIBLE
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        webChromeClient = object : WebChromeClient(){ }
        isVerticalScrollBarEnabled = true
        isHorizontalScrollBarEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }

    companion object
}
