/*
 * Shows the screen a borrower sees while a loan is being sent out. A presenter loads the data and
 * calls back into this fragment to fill in text, show a WhatsApp opt-in dialog, show or hide a
 * progress dialog, or finish. The presenter is built once, when the fragment is constructed, so it
 * exists before any view does. onViewCreated starts loading and then wires up back press, the
 * toolbar, two markup links and two buttons. Each handler reaches the presenter's navigator or
 * tracker by casting it to a concrete class, and bindUiState and the listeners use binding with
 * !!, so they must run only while the view exists.
 */
package co.fentetia.cashout.loansending.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.markup.SingleSpanTypeClickListener
import co.fentetia.atlas.cashout.loansending.LoanSendingNavigatorImpl
import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigatorImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.cashout.databinding.FragmentLoanProgressBinding
import co.fentetia.cashout.loansending.LoanSendingPresenter
import co.fentetia.cashout.loansending.LoanSendingPresenter_Factory_Impl
import co.fentetia.cashout.loansending.WhatsAppSubscriptionDialogFragment
import co.fentetia.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapper
import co.fentetia.cashout.loansending.presentation.models.CashoutChannelsConfig
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.model.DoneButtonClickNavigation
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import ns.DoubleCheck
import dialogs.newProgressDialog
import java.io.Serializable
import mx.com.tala.R

/**
 * Receives its collaborators through the constructor, so a factory must create it. It serves as
 * both the presenter's view and its finish handler.
 */
class LoanSendingFragment (presenterFactory: LoanSendingPresenterFactory, private val finishHandler: WithFinish, private val backPressedDispatcher: OnBackPressedDispatcher, internal val channelIdMapper: CashoutChannelUiStateMapper, private val clickListenerFactory: LoanSendingClickListenerFactory) : Fragment(), WithProgressIndicator, WithFinish {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only between those two
     * calls.
     */
    internal var binding: FragmentLoanProgressBinding? = null

    // Builds the presenter from the providers of the generated factory.
    private val presenter = (presenterFactory as LoanSendingPresenter_Factory_Impl).delegateFactory.let { factory ->
        LoanSendingPresenter(
            this,
            factory.modelProvider.get(),
            factory.analyticsProvider.get(),
            factory.navigatorProvider.get(),
            factory.dateTimeFormatterProvider.get(),
            factory.disbursementStatusRepoProvider.get(),
            factory.whatsAppSubscriptionDataSourceProvider.get(),
            DoubleCheck.lazy(factory.lazyDependencyProvider),
            factory.homeNavigatorProvider.get(),
            factory.referralsInteractorProvider.get(),
            factory.cycTutorialRepoProvider.get(),
            factory.billPayTutorialHooksProvider.get(),
            factory.referralCampaignVisibilityTrackerProvider.get(),
            factory.referralCampaignNavigatorProvider.get()
        )
    }

    /**
     * Created on first use and then reused, so each show and hide acts on the same dialog
     * instance.
     */
    private val talaProgressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * Adds the dialog as a child fragment and binds its Yes and No actions to the presenter, so
     * the user's choice goes straight back to it.
     */
    fun showWhatsAppOptInRequest() {
        WhatsAppSubscriptionDialogFragment().apply {
            onYesClickedAction = presenter::onAcceptWhatsApp
            onNoClickedAction = presenter::onDeclineWhatsApp
        }.show(childFragmentManager, null)
    }

    /**
     * Puts atmName into the channel's pick-point template, then puts that result into the header
     * string. For example, a template that yields "Branch 12" gives a header built around "Branch
     * 12". The SMS, checklist, separator and repay sections are hidden here whatever the config
     * holds.
     */
    fun bindUiState(channelIdState: CashoutChannelsConfig, atmName: String) {
        val followingSteps = channelIdState.followingSteps
        val atmNameWithBranchCode = getString(channelIdState.pickPointNameTemplate, atmName)
        binding!!.loanSendingTitle.text = getString(R.string.loan_progress_header, atmNameWithBranchCode)
        binding!!.loanSendingText.setText(followingSteps)
        binding!!.smsContentTitle.visibility = View.GONE
        binding!!.smsContent.visibility = View.GONE
        binding!!.pickPointChecklistTitle.visibility = View.GONE
        binding!!.pickPointChecklist.visibility = View.GONE
        binding!!.howToBlockSeparator.visibility = View.GONE
        binding!!.howToRepayHolder.setVisible(false)
        binding!!.supportTitle.setText(channelIdState.problemsInstructionsTitle)
        binding!!.supportText.setText(channelIdState.problemsInstructions)
    }

    /**
     * Forwards to the injected handler, so the presenter can close the screen without knowing the
     * host.
     */
    override fun finish() {
        finishHandler.finish()
    }

    override fun hideProgressIndicator() {
        talaProgressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        talaProgressDialog.show(childFragmentManager, null)
    }

    /**
     * Inflates without attaching to container because the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoanProgressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Dropping the binding releases the destroyed views so the fragment does not keep them after
     * its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set by onCreateView, so the presenter can call bindUiState as soon as
        // data arrives, even before the listeners below exist.
        presenter.loadData()

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        backPressedDispatcher.addCallback(this) {
            presenter.navigateBack()
        }

        binding!!.toolbar.setNavigationOnClickListener { presenter.navigateBack() }

        binding!!.howToRepayText.apply {
            // Reacts only to HOW_REPAY spans. It logs the exit, then starts the repay activity
            // from the activity held by the how-to-repay navigator, passing a null loan extra.
            linkClickListener = (SingleSpanTypeClickListener(MarkupParserContract.SpanType.HOW_REPAY) {
                presenter.analytics.trackExit(AmplitudeExit.HOW_REPAY)
                val hostActivity = ((presenter.navigator as LoanSendingNavigatorImpl).howToRepayNavigator as HowToRepayNavigatorImpl).activity
                val intent = Intent(hostActivity, HowToRepayActivity::class.java)
                intent.putExtra("EXTRA_LOAN_ATLAS", null as Serializable?)
                hostActivity.startActivity(intent)
            })
        }

        binding!!.supportText.apply {
            // Chat spans log a message-us exit and open the help center with the
            // disbursement-problem reason.
            linkClickListener = (SingleSpanTypeClickListener(MarkupParserContract.SpanType.CHAT) {
                presenter.analytics.trackExit(AmplitudeExit.MESSAGE_US)
                (presenter.navigator as LoanSendingNavigatorImpl).helpCenterNavigator.openHelpCenter(SupportReason.DISBURSEMENT_PROBLEM)
            })
        }

        binding!!.doneButton.setDebounceClickListener {
            // The presenter's model picks the target: HOME goes straight home, OTHERS chooses
            // among three paths, and any other value does nothing.
            when (presenter.model.doneButtonClickNavigation) {
                DoneButtonClickNavigation.OTHERS -> {
                    // When pay-bills onboarding is on, only an exit event is tracked. Otherwise a
                    // stored do-not-show-again flag that is true sends the user home, and the
                    // referral sheet shows when the flag is false. A missing flag counts as false,
                    // so the sheet shows by default.
                    if (presenter.isPayBillsOnboardingEnabled) {
                        presenter.analytics.trackExit(Amplitude.ExitValue.PAY_BILLS_NOW)
                    } else if ((presenter.referralCampaignVisibilityTracker as ReferralCampaignVisibilityTrackerImpl).preferences
                            .getBoolean("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DO_NOT_SHOW_AGAIN", false)) {
                        presenter.exitToHome()
                    } else {
                        val referralCampaignNavigator = presenter.referralCampaignNavigator
                        val cachedReferralInfo = presenter.cachedReferralInfo
                        ReferralCampaignBottomSheet.show(
                            (referralCampaignNavigator as ReferralCampaignNavigatorImpl).fragmentManager.supportFragmentManager,
                            cachedReferralInfo
                        )
                    }
                }
                DoneButtonClickNavigation.HOME -> presenter.exitToHome()
                else -> {}
            }
        }

        // Always logs a return-to-home exit and shows the referral sheet with the cached referral
        // info, without reading the do-not-show-again flag that the done button checks.
        binding!!.btnBackToHome.setDebounceClickListener {
            presenter.analytics.trackExit(AmplitudeExit.RETURN_TO_HOME)
            val referralCampaignNavigator = presenter.referralCampaignNavigator
            val cachedReferralInfo = presenter.cachedReferralInfo
            ReferralCampaignBottomSheet.show(
                (referralCampaignNavigator as ReferralCampaignNavigatorImpl).fragmentManager.supportFragmentManager,
                cachedReferralInfo
            )
        }

        binding!!.apply {
            // Applies window insets to the root view after all listeners are set.
            root.applyInsets()
        }
    }
}
