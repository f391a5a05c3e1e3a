/*
 * Shows the referral screen and turns one view model's output into views and its input back from
 * user actions. onCreate injects dependencies, builds a ReferralViewModel, inflates the layout,
 * registers observers and click handlers, and only then asks the view model to load data. Each
 * emitted ReferralViewState is drawn by processViewState, whose visibility flags pick which
 * optional sections appear. These are one-way steps, promoter incentive steps, share buttons, a
 * reward summary and a sticky invite bar. Clicks go to ReferralClickHandler instances tagged with
 * integer codes or straight to view model calls. Navigation, finish and progress events come back
 * as activity starts, finishing and a progress dialog.
 */
package co.fentetia.referrals.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.dagger.findBindings
import co.fentetia.kotlinextensions.setDrawableStart
import co.fentetia.referrals.dagger.components.ReferralActivityComponent
import co.fentetia.referrals.databinding.ReferralsActivityReferralBinding
import co.fentetia.referrals.databinding.ReferralsLayoutReferralInfoBinding
import co.fentetia.referrals.presentation.campaign.ui.animation.startHeartBeating
import co.fentetia.referrals.presentation.models.ShareButton
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import com.google.android.material.appbar.AppBarLayout
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

/**
 * The two overrides below implement WithProgressIndicator, which is the receiver passed to
 * subscribeProgressLiveData in onCreate.
 */
class ReferralActivity : StatesDelegationActivity(), WithProgressIndicator {
    /**
     * Set by the component injection in onCreate and used once there to build viewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate before super.onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReferralViewModel

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * One dialog instance per activity object, created on the first call to showProgressIndicator.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newProgressDialog()
    }

    override fun showProgressIndicator() {
        // The tag check stops a second copy being added while one is showing. showNow commits at
        // once, so the very next call already finds the tag.
        if (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) == null) {
            progressDialog.showNow(supportFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    /**
     * Looks the dialog up by tag instead of using progressDialog, so a dialog the fragment manager
     * restored after recreation, which is not this lazy instance, is still dismissed. Does nothing
     * when none is shown.
     */
    override fun hideProgressIndicator() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? TalaProgressDialogFragment)?.dismiss()
    }

    /**
     * Inflated in onCreate after super.onCreate; processViewState and referralInfoBinding both
     * read it.
     */
    private lateinit var binding: ReferralsActivityReferralBinding

    /**
     * Binds the reward-info views found in the same root. Lazy, so it first runs inside
     * processViewState after binding exists, and only when the reward view is shown.
     */
    private val referralInfoBinding by lazy {
        ReferralsLayoutReferralInfoBinding.bind(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and view model creation run before setTheme and super.onCreate, so every
        // lateinit field is ready before any lifecycle work. A NullPointerException here is
        // logged, then rethrown as IllegalStateException naming the referrer, which prints as null
        // when there is none.
        try {
            findBindings<ReferralActivityComponent.ParentBindings>().referralActivityComponentFactory().createComponent(this).injectReferralActivity(this)
            viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ReferralViewModel::class.java]
        } catch (e: NullPointerException) {
            throw IllegalStateException("Activity started incorrectly from: $referrer", e).also {
                Logger.logException(this, it, null)
            }
        }

        // Must precede super.onCreate and inflation so the inflated views take this theme's
        // attributes.
        setTheme(R.style.Common_RebrandTheme_Referrals)

        super.onCreate(savedInstanceState)

        binding = ReferralsActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finish, progress, navigation and state observers are all registered before
        // loadReferralData is called below.
        observeFinishEvent(viewModel)
        subscribeProgressLiveData(viewModel.progressLiveData)
        observe(viewModel.navigationEvent) { navigationEvent ->
            when (navigationEvent) {
                is ReferralViewModel.ReferralEvents.OpenReferralStatsActivity -> {
                    // The view state travels under a literal key, so the reading side must use the
                    // same string.
                    val intent = Intent(this, ReferralStatsActivity::class.java).apply {
                        putExtra("referral-info", navigationEvent.rewardInfoLayoutViewState)
                    }
                    startActivity(intent)
                }
            }
        }

        // Every emitted state runs the full render in processViewState.
        observe(viewModel.viewState, ::processViewState)

        binding.apply {
            // Each view gets its own ReferralClickHandler holding this activity and an integer
            // code. Across the eleven listeners below, the codes 0 through 10 are each used
            // exactly once.
            referralHowItWorksLink.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 2)
            )

            toolbar.setNavigationOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 3)
            )

            shareMainOptionButton.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 4)
            )

            shareMoreOptions.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 5)
            )

            copyCodeButton.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 6)
            )

            redesignedButtonLayout.inviteMoreWaysButton.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 10)
            )

            redesignedButtonLayout.inviteButton.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 0)
            )

            copyPromoCodeButton.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 1)
            )

            shareMoreOptionsImageContainer.setOnClickListener(
                ReferralClickHandler(
                    this@ReferralActivity,
                    7
                )
            )

            referralsHowItWorksContainer.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 8)
            )

            referralsMyRewardsContainer.setOnClickListener(
                ReferralClickHandler(this@ReferralActivity, 9)
            )

            // stepsAdapter is initialised during construction, so it already exists here although
            // it is declared further down.
            referralStepsRecycler.apply {
                layoutManager = LinearLayoutManager(this@ReferralActivity)
                adapter = stepsAdapter
            }
        }

        // Runs last, after observers and listeners are attached, so the first results find the
        // screen ready.
        viewModel.loadReferralData()
        binding.root.applyInsets()
        // Back presses go to the view model instead of finishing directly. Passing this as owner
        // ties the callback to the activity lifecycle.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    /** create adapter with initial value that is empty list*/
    private val stepsAdapter: ReferralStepsAdapter = ReferralStepsAdapter(ReferralStepsAdapter.DiffCallback())

    /** Responsible for handling state of [Activity] views UI render
     * @param viewState -> data/state required to render [Activity] views
     * */
    private fun processViewState(viewState: ReferralViewState) {
        with(binding) {
            with(viewState) {
                mainAppBarViewState.apply {
                    // A null title keeps the toolbar's current title.
                    toolbarTitle?.let {
                        toolbar.setTitle(it)
                    }
                    headingTextView.isVisible = headingTextViewVisibility
                    headingTextView.text = headingTextViewText
                    promoCodeLayout.isVisible = promoCodeLayoutVisibility
                    promoCodeTextView.text = promoCodeTextViewText
                }

                // When the flag is false this block does nothing, so the one-way layout keeps
                // whatever visibility it already had.
                if (oneWayLayoutVisibility) {
                    with(oneWayLayoutViewState) {
                        val toolbarParams = (toolbar.layoutParams as AppBarLayout.LayoutParams)
                        // SCROLL lets the toolbar scroll off screen together with the content.
                        toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        with(oneWayLayout) {
                            root.isVisible = true

                            with(step1Layout) {
                                heartImageView.startHeartBeating()
                                descriptionTextView.setTextAppearance(R.style.Common_Body_Small_Black_Light)
                                stepOneTextView.apply {
                                    // getDimension returns pixels as a Float; it is truncated to
                                    // Int and applied equally to all four sides.
                                    val padding = this@ReferralActivity.resources.getDimension(R.dimen.padding_half).toInt()
                                    setPadding(padding, padding, padding, padding)
                                }
                            }

                            with(step2Layout) {
                                stepChatBubble.apply {
                                    bubbleCaption.text = getString(R.string.referral_repayment_step_bubble_caption)
                                    root.setBackgroundResource(R.drawable.ic_chat_bubble)
                                }

                                descriptionTextView.text = step2DescriptionTextViewText
                                rewardIncreaseTextView.text = step2RewardIncreaseTextViewText
                            }
                        }
                    }
                }

                // Applies the same toolbar scroll flag as the one-way branch; a state may set both
                // flags.
                if (promoterIncentiveLayoutVisibility) {
                    (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL

                    // With the flag true but a null promoter state, only the toolbar flag changes.
                    this@with.promoterIncentiveLayoutViewState?.let { viewState ->
                        with(binding.promoterIncentiveLayout) {
                            root.isVisible = true

                            with(step1Layout) {
                                heartImageView.startHeartBeating()
                            }

                            with(step2Layout) {
                                shareIconImageView.apply {
                                    // A null image id leaves whatever image the view already
                                    // shows.
                                    if (viewState.step2ShareIconImageViewImage != null) {
                                        setImageResource(viewState.step2ShareIconImageViewImage)
                                    }
                                    isVisible = viewState.step2ShareIconImageViewVisibility
                                }
                            }

                            with(step3Layout) {
                                with(viewState) {
                                    setVisible(step3LayoutVisibility)
                                    descriptionTextView.text = step3DescriptionTextViewText
                                }
                            }

                            with(step4Layout) {
                                with(viewState) {
                                    with(stepFourTextView) {
                                        // A string resource id; null keeps the current step-four
                                        // text.
                                        val stepFourTextViewText: Int? = viewState.stepFourTextViewText
                                        if (stepFourTextViewText != null) {
                                            setText(stepFourTextViewText)
                                        }
                                    }

                                    with(step4DescriptionTextView) {
                                        text = step4DescriptionTextViewText

                                        // LinkMovementMethod makes the link spans in this text
                                        // respond to taps; without it they are drawn but inert.
                                        if (step4DescriptionTextViewHasLinks) {
                                            movementMethod = LinkMovementMethod.getInstance()
                                        }
                                    }

                                    loanIncreaseTextView.text = step4LoanIncreaseTextViewText
                                }
                            }
                        }
                    }
                }

                binding.shareTalaTitle.apply {
                    isVisible = shareTalaTitleVisibility
                    text = shareTalaTitle
                }
                binding.shareTalaText.apply {
                    isVisible = shareTalaTextVisibility
                    text = shareTalaText
                }

                referralHowItWorksLink.apply {
                    isVisible = referralHowItWorksLinkVisibility
                    // Resource id text; null keeps the current link text.
                    referralHowItWorksLinkText?.let { setText(it) }
                }

                binding.shareTalaPicture.apply {
                    isVisible = shareTalaPictureVisibility
                    shareTalaPicture?.let { setImageResource(it) }
                }

                // The adapter compares the new list against the previous one using DiffCallback.
                stepsAdapter.submitList(referralSteps)
                referralStepsRecycler.isVisible = viewState.referralStepsRecyclerVisibility

                inviteCodeContainer.isVisible = inviteCodeContainerVisibility
                binding.referralCodeText.text = referralCodeText

                if (viewState.redesignedButtonLayoutVisibility) {
                    redesignedButtonLayout.apply {
                        // ShareButton.of maps primarySharingApp to the background, logo, text
                        // colour and app-name resources used below.
                        val button = ShareButton.of(primarySharingApp)
                        inviteButton.apply {
                            setBackgroundResource(button.roundedBackground)
                            setDrawableStart(button.redesignedSharingAppLogo)
                            setTextColor(resources.getColor(button.redesignedTextColor, null))
                            // A null transformation shows the text exactly as given, dropping any
                            // all-caps transformation from the button style.
                            transformationMethod = null
                            // The chosen app's name fills the format argument of
                            // referral_primary_share_button.
                            text = context.getString(
                                R.string.referral_primary_share_button, context.getString(
                                    button.sharingAppName
                                )
                            )
                        }
                        inviteMoreWaysButton.setVisible(viewState.redesignedButtonLayoutInviteMoreWaysButtonVisibility)
                        root.isVisible = true
                    }
                }

                // This branch only shows the button; a false flag leaves it as it was.
                if (viewState.shareMainOptionButtonVisibility) {
                    shareMainOptionButton.apply {
                        isVisible = true
                        val button = ShareButton.of(primarySharingApp)
                        setBackgroundResource(button.background)
                        setCompoundDrawablesWithIntrinsicBounds(button.sharingAppLogo, 0, 0, 0)
                        text = context.getString(
                            R.string.referral_primary_share_button,
                            context.getString(button.sharingAppName)
                        )
                    }
                }
                shareMoreOptions.apply {
                    isVisible = shareMoreOptionsVisibility
                    if (increaseShareMoreOptionsTextSize) {
                        // getDimension already returns pixels, so the unit must be
                        // COMPLEX_UNIT_PX. The default sp unit would scale the pixel value a
                        // second time.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            root.resources.getDimension(R.dimen.font_size_heading2)
                        )
                    }
                }

                experimentContentView.isVisible = viewState.experimentContentViewVisibility

                // The reward summary is only ever switched on here, and its fields are refreshed
                // only while the flag is true.
                if (referralRewardViewVisibility) {
                    referralRewardView.isVisible = true

                    rewardInfoLayoutViewState.let { rewardInfo ->
                        with(referralInfoBinding) {
                            rewardsImage.apply {
                                // A null image id keeps the existing rewards image.
                                rewardInfo.rewardsImage?.let {
                                    setImageResource(
                                        it
                                    )
                                }
                            }
                            earnedReward.text = rewardInfo.earnedReward
                            acceptedInvitationCount.text = rewardInfo.acceptedInvitationCount
                            amountUsedContainer.isVisible = rewardInfo.amountUsedContainerVisibility
                            amountUsed.text = rewardInfo.amountUsed
                            currentBalanceContainer.isVisible = rewardInfo.currentBalanceContainerVisibility
                            currentBalance.text = rewardInfo.currentBalance
                        }
                    }
                }

                // Null leaves the secure description text unchanged.
                secureDescriptionText?.let {
                    binding.secureDescriptionText.setText(it)
                }

                with(footerViewState) {
                    referralFooterContainer.isVisible = referralFooterContainerVisibility
                    binding.referralFooterText.text = referralFooterText
                }

                if (viewState.stickyLayoutVisibility) {
                    with(stickyLayout) {
                        // Shown before the padding update is posted, so the posted block runs
                        // after layout and reads the measured height. Read right away, a
                        // just-shown view could still report 0.
                        setVisible(true)

                        // Leaves room below the content for the sticky layout
                        post {
                            referralContainer.updatePadding(bottom = height)
                        }
                    }

                    // Always uses the WhatsApp name, whatever primarySharingApp the state holds.
                    with(stickyInviteButton) {
                        text = context.getString(
                            R.string.referral_primary_share_button,
                            context.getString(ShareButton.WHATS_APP.sharingAppName)
                        )
                        setDrawableStart(2131231945)
                        // Both sticky listeners are attached again on every render whose sticky
                        // flag is true.
                        setDebounceClickListener {
                            viewModel.onShareClick()
                        }
                    }

                    stickyInviteMoreWaysButton.setDebounceClickListener {
                        viewModel.onMoreWaysToInviteClick()
                    }
                }
            }
        }
    }

    /**
     * Returns the injected field, so it is only valid once the injection in onCreate has run.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    companion object {
        /**
         * Shared by showProgressIndicator and hideProgressIndicator, which find the dialog only
         * through this tag.
         */
        private const val PROGRESS_DIALOG_TAG = "referral_progress_dialog"

        /**
         * Carries no extras; everything the screen shows is loaded by the view model after
         * onCreate.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ReferralActivity::class.java)
            return intent
        }
    }
}
