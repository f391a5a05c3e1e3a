/*
 * Shows a waiting screen while a KFS document is prepared, driven by a view model that emits
 * progress, screen states, one-off actions and a document id. Each time the screen starts, the
 * rails status from the launching intent is handed to the view model. Its states switch which
 * views are visible. Its actions close the screen, open help, schedule a delayed poll, or pass the
 * document name to the loan contract flow. The name is set only when documentId emits, so that
 * must happen before a ShowDocument action arrives.
 */
package co.fentetia.atlas.loancontract.kfs

import androidx.appcompat.app.AppCompatActivity
import mx.com.tala.R
import di.AtlasInjector
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.ActivityKfsWaitingScreenBinding
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loancontract.flow.LoanContractFlow
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.logger.Logger
import io.reactivex.Completable
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.view.extension.setVisible
import extras.withRequiredExtras
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class KfsWaitingScreenActivity : AppCompatActivity() {
    companion object IntentFactory {
        private const val KFS_DOCUMENT_DOWNLOAD_STATE_KEY = "kfs document download state"
        /**
         * Wait of 6000 ms before a Retry action restarts polling.
         */
        private const val KFS_RETRY_DELAY_MILLIS = 6000L

        /**
         * The status travels as a Serializable extra under the same key that onStart reads and
         * casts back.
         */
        fun createIntent(
            context: Context,
            railsStatus: RailsLoanModel.RailsStatus,
        ): Intent =
            Intent(context, KfsWaitingScreenActivity::class.java).apply {
                putExtra(KFS_DOCUMENT_DOWNLOAD_STATE_KEY, railsStatus)
            }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var loanContractFlow: LoanContractFlow

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    private lateinit var binding: ActivityKfsWaitingScreenBinding

    private lateinit var viewModel: KfsWaitingScreenViewModel

    private lateinit var kfsDocumentName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that factory is set before initViewModel builds the view model.
        AtlasInjector.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Order matters: observers and click listeners touch binding and viewModel, so both must
        // be created first.
        inflateBinding()
        initViewModel()
        observeViewModel()
        setUpClickListeners()
    }

    override fun onStart() {
        super.onStart()

        // This runs in `onStart`, so the state from the intent is passed to `onRailsStatusChanged`
        // again each time the screen comes back into view, not just once.
        withRequiredExtras(this, arrayOf(KFS_DOCUMENT_DOWNLOAD_STATE_KEY)) {
            viewModel.onRailsStatusChanged(
                it.getSerializable(KFS_DOCUMENT_DOWNLOAD_STATE_KEY) as RailsLoanModel.RailsStatus,
            )
        }
    }

    private fun inflateBinding() {
        binding = ActivityKfsWaitingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        // The activity-scoped provider gives back the same view model instance across
        // configuration changes.
        viewModel =
            ViewModelProvider(this, factory)
                .get(KfsWaitingScreenViewModel::class.java)
    }

    private fun observeViewModel() {
        observeProgressBar()
        observeKfsWaitingScreenEvents()
        observeKfsDocumentDownloadEvents()
        observeKfsDocumentName()
    }

    private fun setUpClickListeners() {
        binding.retryButton.setOnClickListener {
            viewModel.onRetryClicked()
        }

        binding.contactUsButton.setOnClickListener {
            viewModel.onContactUsClicked()
        }
    }

    private fun observeProgressBar() {
        observe(viewModel.progress) { progress ->
            binding.loadingView.setProgress(progress)
        }
    }

    private fun observeKfsWaitingScreenEvents() {
        observe(viewModel.actions) { event ->
            when (event) {
                KfsWaitingScreenViewModel.ScreenAction.Cancel -> closeScreen()
                KfsWaitingScreenViewModel.ScreenAction.OpenHelpCenter -> openHelpCenter()
                KfsWaitingScreenViewModel.ScreenAction.ShowDocument -> downloadKfsDocument()
                KfsWaitingScreenViewModel.ScreenAction.Retry -> scheduleRetry()
                // The state was restored: the server is asked until the KFS is made.
                KfsWaitingScreenViewModel.ScreenAction.Finished -> viewModel.startPolling()
            }
        }
    }

    /**
     * kfsDocumentName is read when the chain is built, not after the delay; the flow call is only
     * started 2000 ms after the action.
     */
    private fun downloadKfsDocument() {
        Completable.complete()
            .delay(2000, TimeUnit.MILLISECONDS)
            .andThen(loanContractFlow.setKfsDocument(kfsDocumentName))
            .subscribe()
    }

    private fun openHelpCenter() {
        helpCenterNavigator.openHelpCenter()
        // The waiting screen closes once help is opened, so back navigation does not return to it.
        finish()
    }

    private fun scheduleRetry() {
        // A fresh Timer is made for every Retry action. Its task runs on the timer's own thread,
        // so polling is posted to the UI thread, and the timer cancels itself after its single
        // run.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    runOnUiThread { viewModel.startPolling() }
                    timer.cancel()
                }
            },
            KFS_RETRY_DELAY_MILLIS,
        )
    }

    private fun closeScreen() {
        finish()
    }

    private fun observeKfsDocumentDownloadEvents() {
        // Started, Success, Error and Pending each pick one view setup; any other state only gets
        // logged.
        observe(viewModel.states) { event ->
            if (event == KfsWaitingScreenViewModel.ScreenState.Started) {
                showLoadingState()
            } else if (event == KfsWaitingScreenViewModel.ScreenState.Success) {
                showSuccessState()
            } else if (event == KfsWaitingScreenViewModel.ScreenState.Error) {
                showErrorState()
            } else if (event == KfsWaitingScreenViewModel.ScreenState.Pending) {
                showContactUsState()
            } else {
                Logger.log(this, "Unhandled kfsDocumentEvent: $event")
            }
        }
    }

    private fun observeKfsDocumentName() {
        observe(viewModel.documentId) {
            this.kfsDocumentName = it
        }
    }

    /**
     * Success hides the error text, contact button and description and changes the title, leaving
     * only the finished loader and title.
     */
    private fun showSuccessState() {
        binding.loadingView.showSuccess()
        binding.kfsAndSanctionLetterCreatedError.setVisible(false)
        binding.contactUsButton.setVisible(false)
        binding.kfsAndSanctionLetterCreatedDescription.setVisible(false)
        binding.titleText.text = getString(R.string.loan_contract_kfs_success)
    }

    private fun showLoadingState() {
        binding.loadingView.showPending()
        binding.kfsAndSanctionLetterCreatedError.setVisible(false)
        binding.contactUsButton.setVisible(false)
    }

    /**
     * Error only toggles the error text and the contact button; the loader, title and description
     * stay as they were.
     */
    private fun showErrorState() {
        binding.kfsAndSanctionLetterCreatedError.setVisible(true)
        binding.contactUsButton.setVisible(false)
    }

    /**
     * Pending switches the loader to failure and swaps the title and description for the
     * contact-us texts, so the user can reach help.
     */
    private fun showContactUsState() {
        binding.loadingView.showFailure()
        binding.contactUsButton.setVisible(true)
        binding.kfsAndSanctionLetterCreatedError.setVisible(false)
        binding.titleText.text = getString(R.string.loan_contract_kfs_contact_us_title)
        binding.kfsAndSanctionLetterCreatedDescription.text = getString(R.string.loan_contract_kfs_contact_us_description)
    }
}
