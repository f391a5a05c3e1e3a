/*
 * Shows one home-screen loan card whose content is swapped to match the card state that an
 * LpsCardViewModel publishes. The init block injects dependencies. onAttachedToWindow then takes
 * the hosting fragment as the progress indicator, mirrors a shared progress-status flow onto it,
 * gets the view model, routes error effects to the error navigator, passes in the account and PTP
 * status, and observes card states. Each state either places one content view in mainContainer
 * through showCardContent or clears everything through hideCard. For repeat borrowers, a
 * line-details view is then added to drawAvailableSavingCard. Subclasses override the open factory
 * methods to change which views some states build.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardContentView
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardContentView
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardContentView
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardContentView
import co.fentetia.atlas.lps.cards.dataprocessing.LpsDataProcessingCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentView
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2CardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardContentView
import co.fentetia.atlas.lps.cards.expired.v2.LpsExpiredV2CardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.CardLocMultidrawBinding
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardDataProcessingBinding
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardRescoringBinding
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardVerifyKycBinding
import co.fentetia.atlas.lps.cards.kyc.LpsVerifyKycCardContentView
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardContentView
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.atlas.lps.cards.lpscard.presentation.OnPartnerAccountLinkingCtaClicked
import co.fentetia.atlas.lps.cards.mandate.LpsMandateProcessingCardContentView
import co.fentetia.atlas.lps.cards.mandate.LpsMandateSetupCardContentView
import co.fentetia.atlas.lps.cards.partnerlinking.LpsPartnerAccountLinkingInProgressCardContentView
import co.fentetia.atlas.lps.cards.partnerlinking.LpsPartnerAccountLinkingRequiredCardContentView
import co.fentetia.atlas.lps.cards.partnerlinking.LpsPartnerAccountLinkingInProgressContent
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardContentView
import co.fentetia.atlas.lps.cards.presentation.docsigning.LpsDocSigningCardContentView
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardContentView
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardContentView
import co.fentetia.atlas.lps.cards.rescoring.LpsDataRescoringCardContentView
import co.fentetia.atlas.lps.cards.selfie.LpsSelfieVerificationCardContentView
import co.fentetia.atlas.lps.cards.viewstateprovider.LpsCardViewStateProvider
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.mvvm.view.LifeCycleOwnerFrameLayout
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInLifeCycleOwner
import co.fentetia.dagger.findBindings
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.view.extension.findFragmentForLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * The only constructor takes LpsCardData instead of the standard View constructors, so this view
 * is created in code and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
abstract class LpsCardStandard(
    data: LpsCardData
) : LifeCycleOwnerFrameLayout(data.activity) {

    /**
     * Filled by inject in the init block, so every injected field is set before onAttachedToWindow
     * runs. Its status flow decides whether the hosting fragment's progress indicator is shown.
     */
    @Inject
    lateinit var mainCardProgressStatusProvider: MainCardProgressStatusProvider

    /**
     * Used only in onAttachedToWindow to create or fetch LpsCardViewModel from the view-tree
     * ViewModelStoreOwner.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Receives the view model's ShowError effects and is also handed to the closed-account card.
     */
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Read only by getApplicationCard, which turns the account's product type into the application
     * card's view state.
     */
    @Inject
    lateinit var viewStateProvider: LpsCardViewStateProvider

    private val activity: FragmentActivity = data.activity
    /**
     * Fixed at construction and never refreshed from later card states, so the DrawnCard branch
     * always decides between the PTP card and the drawn card with this initial status.
     */
    private val ptpStatus: PtpStatus = data.ptpStatus
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. Its
     * mainContainer holds the state's card and drawAvailableSavingCard holds the optional
     * line-details view.
     */
    private val binding = CardLocMultidrawBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as the constructor's account and is replaced by the account paired with every
     * non-null state that reaches the card-state observer.
     */
    var lpsAccount: LpsAccount = data.lpsAccount

    /**
     * Assigned in onAttachedToWindow. getKycPendingCard and getApplicationCard read it, which
     * works because they are only called from the observer registered after the assignment.
     */
    lateinit var viewModel: LpsCardViewModel
    /**
     * Set from the hosting fragment on attach. Several content views receive it, so none of them
     * can be built before the view is attached.
     */
    lateinit var progressIndicator: WithProgressIndicator

    /**
     * Clipping is turned off so child views may draw outside this view's bounds and padding.
     * Injection runs here so the lateinit injected fields are ready before attach.
     */
    init {
        setClipChildren(false)
        setClipToPadding(false)
        activity.findBindings<LpsCardComponent.ParentBindings>()
            .lpsCardComponentFactory()
            .create(activity, activity, this)
            .inject(this)
    }

    /**
     * Final so subclasses cannot reorder this setup: the progress indicator and view model must
     * exist before any content view is built in the observer.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws IllegalArgumentException when no fragment hosts this layout, because the card
        // cannot run without a progress indicator.
        val hostingFragment = requireNotNull(findFragmentForLayout()) {
            "Not able to find hosting fragment"
        }
        // After this check the fragment is smart-cast, which allows the assignment on the next
        // line.
        require(hostingFragment is WithProgressIndicator) {
            "Hosting fragment must extend WithProgressIndicator"
        }
        progressIndicator = hostingFragment

        // Without a view-tree lifecycle owner the progress status is not mirrored.
        // flowWithLifecycle collects only while that lifecycle is at least STARTED and resumes
        // collecting when it starts again.
        findViewTreeLifecycleOwner()?.lifecycle?.let { lifeCycle ->
            lifecycleScope.launch {
                mainCardProgressStatusProvider.statusFlow
                    .flowWithLifecycle(lifeCycle, Lifecycle.State.STARTED)
                    .collect {
                        // Maps each of the two statuses directly to showing or hiding the
                        // fragment's progress indicator.
                        when (it) {
                            MainCardProgressStatusProvider.Status.Visible -> {
                                progressIndicator.showProgressIndicator()
                            }
                            MainCardProgressStatusProvider.Status.Hidden -> {
                                progressIndicator.hideProgressIndicator()
                            }
                        }
                    }
            }
        }

        // The !! throws if no ViewModelStoreOwner is in the view tree. ViewModelProvider returns
        // the existing instance for the same store, so a later attach reuses the same view model.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsCardViewModel::class.java]
        // Registering the view model as a lifecycle observer lets it react to the view-tree
        // lifecycle's events.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(viewModel)

        launchInLifecycle {
            viewModel.eventFlow
                .collect {
                    when (it) {
                        is LpsCardViewModel.Effect.ShowError -> {
                            // The error and its reload action are handed to the navigator, which
                            // decides between a specific handling and a generic oops screen.
                            errorNavigator.handleExceptionOrShowOops(it.error, it.reloadAction)
                        }
                    }
                }
        }
        // Gives the view model the account and PTP status before the state observer is registered,
        // because the card states are derived from these inputs.
        viewModel.onAccountLoaded(lpsAccount, ptpStatus)
        observeLiveData(viewModel.cardStateLiveData) {
            // Each emission pairs a state with an account. This local lpsAccount shadows the field
            // for the rest of the block.
            val (state, lpsAccount) = it ?: return@observeLiveData
            // A null value or state leaves whatever card is already shown untouched.
            if (state == null) return@observeLiveData
            val b = binding
            // The field is updated so that branches reading this.lpsAccount, such as the approved
            // card, see the account that came with this state.
            this.lpsAccount = lpsAccount

            // Every branch calls showCardContent or hideCard, and both empty
            // drawAvailableSavingCard. Line details must therefore be added after this when has
            // run.
            when (state) {
                is LpsCardUiState.ApplicationCard -> showCardContent(
                    getApplicationCard(state, lpsAccount.productType)
                )
                is LpsCardUiState.VerifyingKycCard -> {
                    val kycInfo = state.kycInfo
                    // KYC_NOT_REQUIRED gives the in-review card. Any other value gives the pending
                    // card, with the manual flag true only for MANUAL_KYC_REQUIRED.
                    if (kycInfo == KycRequirementInfo.KYC_NOT_REQUIRED) {
                        showCardContent(
                            getKycInReviewCard()
                        )
                    } else {
                        showCardContent(
                            getKycPendingCard(
                                state.accountId,
                                kycInfo == KycRequirementInfo.MANUAL_KYC_REQUIRED
                            )
                        )
                    }
                }
                is LpsCardUiState.PartnerAccountLinkingCard.Required -> showCardContent(
                    LpsPartnerAccountLinkingRequiredCardContentView(
                        activity = activity,
                        ctaClickListener = OnPartnerAccountLinkingCtaClicked
                    )
                )
                is LpsCardUiState.PartnerAccountLinkingCard.InProgress -> {
                    // The in-progress content is Compose, hosted in a ComposeView that fills the
                    // card's width and wraps its height.
                    val view = LpsPartnerAccountLinkingInProgressCardContentView(activity)
                    val composeView = ComposeView(view.context)
                    composeView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The composition is disposed when the view-tree lifecycle is destroyed, not
                    // when the view is detached, so it survives detach and reattach within that
                    // lifecycle.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent { LpsPartnerAccountLinkingInProgressContent() }
                    view.addView(composeView)
                    showCardContent(view)
                }
                is LpsCardUiState.ApprovedCard -> showCardContent(
                    LpsApprovedV2CardContentView(
                        activity = activity,
                        progressIndicator = progressIndicator,
                        ctaEnabled = state.shouldExecuteSideEffects,
                        lpsAccount = this.lpsAccount
                    )
                )
                is LpsCardUiState.DrawAvailableCard -> showCardContent(
                    LpsDrawAvailableV2CardContentView(
                        activity = activity,
                        drawAvailable = state.status,
                        progressIndicator = progressIndicator,
                        initialLoad = state.shouldExecuteSideEffects
                    )
                )
                is LpsCardUiState.DrawConsentCard -> hideCard()
                is LpsCardUiState.SelfieVerificationState -> showCardContent(
                    LpsSelfieVerificationCardContentView(activity, state)
                )

                is LpsCardUiState.DocSigningState -> showCardContent(
                    LpsDocSigningCardContentView(activity, state)
                )
                is LpsCardUiState.DrawnCard -> if (ptpStatus is PtpStatus.ActivePtp) {
                    // With an active PTP only the PTP card is shown, always with ON_TIME due
                    // status, and no line details are added.
                    showCardContent(
                        LpsPtpCardContentView(
                            activity = activity,
                            accountStatus = state.accountStatus,
                            ptpStatus = ptpStatus,
                            dueStatus = DueStatus.ON_TIME
                        )
                    )
                } else {
                    showCardContent(
                        LpsDrawnCardContentView(
                            activity = activity,
                            accountStatus = state.accountStatus,
                            ptpEnabled = state.shouldExecuteSideEffects,
                            ptpStatus = ptpStatus
                        )
                    )
                    // Created after showCardContent on purpose, because that call empties
                    // drawAvailableSavingCard. Adding the view earlier would lose it.
                    val lineDetailsView = LpsLineDetailsHomeCardContentView(
                        activity = activity,
                        dueStatus = DueStatus.ON_TIME,
                        lpsAccount = lpsAccount
                    )
                    with(b.drawAvailableSavingCard) {
                        removeAllViews()
                        addView(lineDetailsView)
                        visibility = View.VISIBLE
                    }
                }

                is LpsCardUiState.DisbursementCard -> {
                    // A disbursement waiting on the user hides the whole card.
                    // showWithdrawnContent is also true in that case, so no line details appear.
                    if (state.isUserActionPending) {
                        hideCard()
                    } else {
                        showCardContent(
                            getDisbursementCard(
                                state.disbursement,
                                lpsAccount,
                                state.shouldExecuteSideEffects
                            )
                        )
                    }
                }
                is LpsCardUiState.MandateSetupRequiredCard -> {
                    showCardContent(
                        LpsMandateSetupCardContentView(activity, state)
                    )
                }
                is LpsCardUiState.MandateSetupProcessing -> {
                    showCardContent(
                        LpsMandateProcessingCardContentView(activity)
                    )
                }
                is LpsCardUiState.ExpiredCard -> showCardContent(
                    LpsExpiredV2CardContentView(
                        activity = activity,
                        accountVisible = state.shouldExecuteSideEffects,
                        lpsAccount = lpsAccount
                    )
                )
                is LpsCardUiState.DeclinedCard -> {
                    // A declined account shows nothing. It is one of the withdrawn states that
                    // also suppress line details.
                    hideCard()
                }
                is LpsCardUiState.RejectedCard -> showCardContent(
                    LpsRejectedV2CardContentView(
                        activity = activity,
                        progressIndicator = progressIndicator,
                        status = state.status,
                        willTriggerCompositeAction = state.shouldExecuteSideEffects
                    )
                )
                is LpsCardUiState.CanceledCard -> {
                    hideCard()
                }
                is LpsCardUiState.UnknownCard -> {
                    hideCard()
                }
                is LpsCardUiState.DataRescoringCard -> {
                    // The rescoring layout is inflated directly into the content view before it is
                    // shown.
                    val view = LpsDataRescoringCardContentView(activity)
                    HomeCardRescoringBinding.inflate(LayoutInflater.from(view.context), view, true)
                    showCardContent(view)
                }
                is LpsCardUiState.DataProcessingCard -> {
                    // Throws IllegalStateException from getDataProcessingCard for any product type
                    // other than ONE_DRAW or INSTALLMENTS.
                    showCardContent(
                        getDataProcessingCard(lpsAccount.productType)
                    )
                }
                is LpsCardUiState.DecisionPending -> showCardContent(
                    LpsDecisionPendingCardContentView(
                        activity = activity,
                        visible = state.shouldExecuteSideEffects
                    )
                )
                is LpsCardUiState.ClosedCard -> showCardContent(
                    LpsClosedCardContentView(
                        activity = activity,
                        progressIndicator = progressIndicator,
                        accountStatus = state.accountStatus,
                        errorNavigator = errorNavigator
                    )
                )
            }

            // True only for repeat borrowers in one of the listed states. For example, a repeat
            // borrower with ExpiredCard gives true, while a DisbursementCard with
            // isUserActionPending true gives false. A first-time borrower always gives false.
            val showLineAvailableContent = lpsAccount.isRepeatBorrower &&
                ((state is LpsCardUiState.ApplicationCard) ||
                    (state is LpsCardUiState.VerifyingKycCard) ||
                    (state is LpsCardUiState.PartnerAccountLinkingCard) ||
                    (state is LpsCardUiState.ApprovedCard) ||
                    (state is LpsCardUiState.DrawAvailableCard) ||
                    (state is LpsCardUiState.SelfieVerificationState) ||
                    (state is LpsCardUiState.MandateSetupRequiredCard) ||
                    (state is LpsCardUiState.ExpiredCard) ||
                    (state is LpsCardUiState.DecisionPending) ||
                    (state is LpsCardUiState.RejectedCard) ||
                    (state is LpsCardUiState.DataRescoringCard) ||
                    (state is LpsCardUiState.DataProcessingCard) ||
                    (state is LpsCardUiState.DrawnCard) ||
                    (state is LpsCardUiState.ClosedCard) ||
                    (state is LpsCardUiState.DocSigningState.DocSigningFailedCard) ||
                    (state is LpsCardUiState.MandateSetupProcessing) ||
                    (state is LpsCardUiState.DocSigningState.DocSigningInProgressCard) ||
                    ((state is LpsCardUiState.DisbursementCard) && !state.isUserActionPending))

            // True exactly for the states whose branches call hideCard, so a hidden card never
            // gets line details.
            val showWithdrawnContent =
                (state == LpsCardUiState.DrawConsentCard) ||
                    (state == LpsCardUiState.DeclinedCard) ||
                    (state == LpsCardUiState.CanceledCard) ||
                    ((state is LpsCardUiState.DisbursementCard) && state.isUserActionPending) ||
                    (state == LpsCardUiState.UnknownCard)

            // Drawn cards handle their line details in their own branch above
            if (state !is LpsCardUiState.DrawnCard && !showWithdrawnContent && showLineAvailableContent) {
                // A new line-details view is built on every qualifying state. It replaces any
                // earlier one after showCardContent has cleared the slot.
                val view = LpsLineDetailsHomeCardContentView(
                    activity = activity,
                    dueStatus = DueStatus.ON_TIME,
                    lpsAccount = lpsAccount
                )
                with(b.drawAvailableSavingCard) {
                    removeAllViews()
                    addView(view)
                    visibility = View.VISIBLE
                }
            }
        }

        // Runs last so the view model's progress updates reach the progress indicator taken from
        // the hosting fragment.
        subscribeProgressLiveDataInLifeCycleOwner(this, viewModel.lifecycleLiveData, progressIndicator)
    }

    /**
     * Replaces whatever card was shown and always clears and hides the line-details slot. Callers
     * that want line details must add them afterwards.
     */
    private fun showCardContent(view: LpsCardContentView) {
        with(binding) {
            mainContainer.removeAllViews()
            mainContainer.addView(view)
            mainContainer.visibility = View.VISIBLE
            drawAvailableSavingCard.removeAllViews()
            drawAvailableSavingCard.visibility = View.GONE
        }
    }

    /**
     * Empties and hides both containers, so no card content or line details remain visible.
     */
    private fun hideCard() {
        with(binding) {
            mainContainer.removeAllViews()
            mainContainer.visibility = View.GONE
            drawAvailableSavingCard.removeAllViews()
            drawAvailableSavingCard.visibility = View.GONE
        }
    }

    /**
     * Builds a bare content view and inflates the KYC layout into it. Subclasses may return a
     * different view.
     */
    open fun getKycInReviewCard(): LpsCardContentView {
        val view = LpsVerifyKycCardContentView(activity)
        HomeCardVerifyKycBinding.inflate(LayoutInflater.from(view.context), view, true)
        return view
    }

    /**
     * The pending card receives the view model and its onActionResult as the callback for the
     * card's action results.
     */
    open fun getKycPendingCard(accountId: Long, requiresManualKyc: Boolean): LpsCardContentView =
        LpsPreapprovedCardContentView(
            activity,
            viewModel,
            accountId,
            viewModel::onActionResult
        )

    /**
     * Uses the application state's account status and a view state built from the product type,
     * and reports results through viewModel::onActionResult.
     */
    open fun getApplicationCard(
        uiState: LpsCardUiState.ApplicationCard,
        productType: ProductType
    ): LpsCardContentView = LpsApplicationCardContentView(
        activity,
        viewModel,
        uiState.accountStatus,
        viewStateProvider.createViewState(productType),
        viewModel::onActionResult
    )

    /**
     * The base card is built from the activity and the disbursement alone. Overrides also receive
     * the account and the side-effect flag.
     */
    open fun getDisbursementCard(
        disbursement: AccountStatus.Disbursement,
        lpsAccount: LpsAccount,
        shouldExecuteSideEffects: Boolean
    ): LpsCardContentView = LpsDisbursementCardContentView(activity, disbursement)

    /**
     * Only ONE_DRAW and INSTALLMENTS are handled. Both share the same header color, image and
     * texts.
     */
    open fun getDataProcessingCard(productType: ProductType): LpsCardContentView =
        when (productType) {
            ProductType.ONE_DRAW, ProductType.INSTALLMENTS -> {
                val view = LpsDataProcessingCardContentView(activity)
                with(HomeCardDataProcessingBinding.inflate(LayoutInflater.from(view.context), view, true)) {
                    // Styles the inflated layout's background, image, header and description from
                    // app resources, overriding whatever the layout itself sets.
                    topBackground.setBackgroundResource(R.color.lps_home_cards_header_color)
                    dataProcessingImage.setImageResource(R.drawable.img_multidraw_processing)
                    dataProcessingHeader.setText(R.string.loc_multidraw_data_processing_header)
                    dataProcessingDescription.setText(R.string.loc_multidraw_data_processing_description)
                }
                view
            }
            else -> error("$productType not supported for rendering LPS DataProcessing HomeCard")
        }
}
