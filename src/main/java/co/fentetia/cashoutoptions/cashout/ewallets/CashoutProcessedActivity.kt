/*
 * Shows the result screen after a cash-out. It reads the channel name, processing time, success
 * flag and the option and channel ids from the launching intent, hands them to
 * CashoutProcessedViewModel, and redraws its views on each processedState emission. Button taps,
 * the support link, the close button and system back all report to the view model. The view model
 * answers through one-shot events that request an in-app review, finish the screen or open home,
 * while isLoading drives a progress dialog. Injection must run before the view model is first
 * read, because the viewModels delegate needs viewModelFactory.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent
import co.fentetia.cashoutoptions.databinding.ActivityCashOutProcessedBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import dialogs.newProgressDialog
import extras.withRequiredExtras
import javax.inject.Inject
import mx.com.tala.R

class CashoutProcessedActivity : StatesDelegationActivity(), WithProgressIndicator {
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityCashOutProcessedBinding
    private val viewModel: CashoutProcessedViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject lateinit var inAppReviewLauncher: InAppReviewLauncherImpl
    /**
     * Created lazily on the first show or hide, and the same fragment instance is reused across
     * loading cycles.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun showProgressIndicator() {
        // The isAdded check stops a repeated true from isLoading from showing the dialog fragment
        // a second time under the same class-name tag.
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, this::class.java.name)
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Hands the injected session-tracking features to the StatesDelegationActivity base.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected lateinit fields, including the one
        // provideActivityFeatures returns, are already set if the base class reads them during its
        // own onCreate.
        inject()

        super.onCreate(savedInstanceState)
        // The theme is set before inflation so the binding's views pick up the cash-out theme
        // attributes.
        setTheme(R.style.Common_RebrandTheme_CashOutCashInOptions)
        binding = ActivityCashOutProcessedBinding.inflate(layoutInflater)

        binding.root.applyInsets()

        setContentView(binding.root)

        withRequiredExtras(
            NAME, PROCESSING_TIME, IS_SUCCESS
        ) {
            // newIntent always writes IS_SUCCESS as true and turns a null processing time into an
            // empty string, so eta is non-null here; for example, processingTime null arrives as
            // eta "". The two id extras are not in the required list, and channelId may be null.
            viewModel.showProcessedState(
                channelName = it.getString(NAME)!!,
                eta = it.getString(PROCESSING_TIME)!!,
                isSuccess = it.getBoolean(IS_SUCCESS),
                channelOptionId = it.getSerializable(OPTION_ID) as ChannelOptionId,
                channelId = it.getSerializable(CHANNEL_ID) as CashoutChannelId?
            )
        }

        observeFinishEvent(viewModel)

        // Rebinds every view on each emission and re-registers the click listeners, so each tap
        // uses the latest state's button states.
        observe(viewModel.processedState) { state ->
            binding.successImage.setImageResource(state.icon)
            binding.tvTransactionTitle.text = state.title
            binding.tvTransactionMessage.text = state.message
            binding.tvTransactionEta.text = state.eta
            binding.tvTransactionSupport.text = state.messageSupport
            binding.transactButton.text = state.transactButtonText
            binding.submitButton.isVisible = state.submitButtonVisibility
            binding.tvTransactionEta.isVisible = false
            binding.tvTransactionSupport.isVisible = state.messageSupportVisibility
            binding.layoutReminders.isVisible = state.remindersLayoutVisibility
            // The divider line follows the reminders layout's visibility.
            binding.line.isVisible = state.remindersLayoutVisibility
            binding.closeButton.setOnClickListener {
                viewModel.navigateBack()
            }

            binding.transactButton.isVisible = true

            val messageEWalletSupport =
                getString(R.string.cash_out_confirm_details_success_support_ewallets)
            val messageEWalletSupportClickable =
                getString(R.string.cash_out_confirm_details_success_support_ewallets_clickable)

            // Overwrites the messageSupport text set above with the fixed e-wallet support string.
            // Its clickable substring keeps the gray_18 color and calls onButtonClicked with
            // ButtonState.Support.
            val spannableSupportEwallet = TextViewUtils.createLinkWithActionWithSameTextColor(
                messageEWalletSupport,
                { viewModel.onButtonClicked(CashoutProcessedViewModel.ButtonState.Support) },
                messageEWalletSupportClickable,
                getColor(R.color.gray_18)
            )
            binding.tvTransactionSupport.text = spannableSupportEwallet
            // Without LinkMovementMethod the clickable span would not receive taps.
            binding.tvTransactionSupport.movementMethod = LinkMovementMethod.getInstance()

            binding.tipsContainer.setVisible(state.tipVisibility)

            binding.transactButton.setOnClickListener { viewModel.onButtonClicked(state.transactButtonState) }

            binding.submitButton.setOnClickListener { viewModel.onButtonClicked(state.submitButtonState) }
        }

        observeEvent(viewModel.inAppReviewEvent) {
            inAppReviewLauncher.requestReview(this)
        }

        // Back navigation finishes only this screen, while doneEvent opens home through
        // homeNavigator.
        observeEvent(viewModel.backNavigationEvent) {
            finish()
        }

        observeEvent(viewModel.doneEvent) {
            homeNavigator.openHome()
        }

        observe(viewModel.isLoading) { show ->
            if (show) showProgressIndicator() else hideProgressIndicator()
        }

        // System back goes through the view model, the same as the close button, instead of
        // finishing the activity directly.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    private inline fun inject() {
        // Looks up the parent component bindings, builds this screen's component with the activity
        // in three of its arguments plus the fragment manager, and fills the @Inject fields.
        findBindings<CashoutProcessedActivityComponent.ParentBindings>()
            .cashoutProcessedActivityComponentFactory()
            .create(this, this, supportFragmentManager, this)
            .inject(this)
    }

    companion object {
        // Intent extra keys
        private const val NAME = "name"
        private const val PROCESSING_TIME = "processing_time"
        private const val IS_SUCCESS = "is_success"
        /**
         * The option and channel id extras hold Serializable values that are read back with
         * getSerializable.
         */
        private const val OPTION_ID = "cashout_options_id"
        private const val CHANNEL_ID = "cashout_channel_id"

        /** The screen of a payout that the server took: its channel's name and when it arrives. */
        fun newIntent(
            context: android.content.Context,
            name: String,
            processingTime: String?,
            channelOptionId: ChannelOptionId,
            channelId: CashoutChannelId?,
        ) = android.content.Intent(context, CashoutProcessedActivity::class.java)
            .putExtra(NAME, name)
            .putExtra(PROCESSING_TIME, processingTime.orEmpty())
            .putExtra(IS_SUCCESS, true)
            .putExtra(OPTION_ID, channelOptionId)
            .putExtra(CHANNEL_ID, channelId)
    }
}
