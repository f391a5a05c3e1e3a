/*
 * Renders a loan account card as a host view with a main container and a bottom container, and
 * replaces their content whenever the view model publishes a new LpsCardUiState. Dependencies are
 * injected during construction. The view model is only fetched on attach, from the view-tree
 * ViewModelStoreOwner, and is given the account and PTP status before its state is observed. Each
 * state maps to one content view in the main container and, for some states, a line details view
 * in the bottom container. The protected open getters are the hooks a subclass overrides to show
 * other content views for the same states.
 */
package co.fentetia.atlas.lps.cards.lpscard

import alerts.AlertListener
import cardcontent.CardContentView
import databinding.LpsCardBinding
import dataprocessing.DataProcessingCardContentView
import duestatus.create
import extensions.exhaustive
import kycreview.KycInReviewCardContentView
import processing.ProcessingCardContentView
import viewstate.ViewStateProvider
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardContentView
import co.fentetia.atlas.lps.cards.approved.LpsApprovedCardContentView
import co.fentetia.atlas.lps.cards.approved.onedraw.LpsApprovedOneDrawCardContentView
import co.fentetia.atlas.lps.cards.awaitingreapply.LpsAwaitingReapplyCardContentView
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardContentView
import co.fentetia.atlas.lps.cards.decisionpending.DecisionPendingCardContentView
import co.fentetia.atlas.lps.cards.delinquent.LpsDelinquentCardContentView
import co.fentetia.atlas.lps.cards.delinquent.LpsDelinquentWithPtpCardContentView
import co.fentetia.atlas.lps.cards.disbursed.LpsDisbursedCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentView
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardContentView
import co.fentetia.atlas.lps.cards.drawavailable.notdrawn.LpsDrawAvailableNotDrawnCardContentView
import co.fentetia.atlas.lps.cards.drawavailable.onedraw.LpsDrawAvailableOneDrawCardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardContentView
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardContentView
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardContentView
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardContentView
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardContentView
import co.fentetia.atlas.lps.cards.rejected.onedraw.LpsRejectedOneDrawCardContentView
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.legacy.cardviews.BaseCardView
import javax.inject.Inject

@SuppressLint("ViewConstructor")
abstract class LpsCard(
    private val activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val lpsAccount: LpsAccount,
    private val ptpStatus: PtpStatus
) : BaseCardView(activity), AlertListener {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * card; as a property initializer it runs before the init block below.
     */
    private val binding = LpsCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var viewStateProvider: ViewStateProvider

    /**
     * Assigned only in onAttachedToWindow, so any access before the first attach, such as from
     * onAlertClicked or a content getter, throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: LpsAwaitingReapplyCardViewModel

    init {
        // Removes the view's own background drawable so only the inflated layout's backgrounds
        // show.
        background = null
        // Injection runs during construction, so factory and viewStateProvider are set before
        // onAttachedToWindow or any content getter reads them.
        LpsCardComponent.create(activity, this).inject(this)
    }

    /**
     * Convenience constructor that takes all four primary values from the confirm details view
     * model; LpsCardPh is built through it.
     */
    constructor(lpsCardData: BaseConfirmDetailsViewModel) : this(
        activity = lpsCardData.getActivity(),
        progressIndicator = lpsCardData.getPI(),
        lpsAccount = lpsCardData.getAccount(),
        ptpStatus = lpsCardData.getPtpStatus()
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is looked up through the view's parents, which a detached view may not have
        // yet, so this lookup happens on attach. The non-null assertion throws if no
        // ViewModelStoreOwner exists in the tree. The view model is scoped to that owner, not to
        // this card.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
            .get(LpsAwaitingReapplyCardViewModel::class.java)
        // The account and PTP status are handed to the view model before the state stream is
        // observed.
        viewModel.init(lpsAccount, ptpStatus)
        observeLiveData()
    }

    override fun onAlertClicked(alertId: Long) {
        // Alert clicks are forwarded to the view model by id, and this card keeps no alert logic
        // of its own.
        viewModel.handle(alertId)
    }

    private fun handleUiState(uiState: LpsCardUiState) {
        // The when is used as an expression through exhaustive and has no else branch, so it
        // compiles only while every LpsCardUiState case is listed, and a new state needs a branch
        // here. Where a branch also fills the bottom card, showCardContent must come first,
        // because by default it hides the bottom container and would undo showBottomCard.
        when (uiState) {
            is LpsCardUiState.NoCard,
            is LpsCardUiState.Empty,
            is LpsCardUiState.Invisible,
            is LpsCardUiState.Hidden -> hideCardContent()

            is LpsCardUiState.Delinquent -> {
                showCardContent(
                    LpsDelinquentCardContentView(
                        activity,
                        uiState.accessToken,
                        progressIndicator,
                        uiState.ptpDate
                    )
                )
                // Line details appear below the delinquent content only when the state asks for
                // them, using the state's own due status; otherwise the bottom card stays hidden.
                if (uiState.shouldShowLineDetails) {
                    showBottomCard(
                        contentView = LpsLineDetailsHomeCardContentView(
                            activity = activity,
                            dueStatus = uiState.dueStatus
                        )
                    )
                } else {
                    hideBottomCard()
                }
            }

            is LpsCardUiState.DelinquentPtp -> {
                showCardContent(
                    LpsDelinquentWithPtpCardContentView(
                        activity,
                        uiState.accessToken,
                        uiState.ptpStatus,
                        progressIndicator
                    )
                )
                if (uiState.shouldShowLineDetails) {
                    showBottomCard(
                        contentView = LpsLineDetailsHomeCardContentView(
                            activity = activity,
                            dueStatus = uiState.dueStatus
                        )
                    )
                } else {
                    hideBottomCard()
                }
            }

            is LpsCardUiState.Closed -> {
                // Closed and Drawn always add the line details bottom card, with a fixed
                // DueStatus.ON_TIME instead of a status from the state.
                showCardContent(
                    LpsClosedCardContentView(
                        activity = activity,
                        progressIndicator = progressIndicator,
                        accessToken = uiState.accessToken,
                        lpsViewModel = viewModel
                    )
                )
                showBottomCard(
                    contentView = LpsLineDetailsHomeCardContentView(
                        activity = activity,
                        dueStatus = DueStatus.ON_TIME
                    )
                )
            }

            is LpsCardUiState.Disbursed -> showCardContent(
                LpsDisbursedCardContentView(activity, uiState.disbursement)
            )

            is LpsCardUiState.DataProcessingPending ->
                showCardContent(getDataProcessingCard())

            is LpsCardUiState.DataProcessing ->
                showCardContent(getDataProcessingCard())

            is LpsCardUiState.Processing ->
                showCardContent(
                    contentView = ProcessingCardContentView(activity)
                )

            is LpsCardUiState.Rejected -> {
                // The rejected view is chosen by an overridable getter, so a subclass can change
                // it without touching this dispatch.
                showCardContent(getRejectedCard(uiState))
            }

            is LpsCardUiState.AwaitingReapply -> {
                // The reapply lambda reads the viewModel property when it is clicked and calls
                // startReapplication with no argument, unlike the Ph expired card.
                showCardContent(
                    LpsAwaitingReapplyCardContentView(activity, uiState.assessedOn) {
                        viewModel.startReapplication()
                    }
                )
            }

            is LpsCardUiState.Expired -> {
                showCardContent(getExpiredCard(uiState))
            }

            is LpsCardUiState.DecisionPending -> {
                showCardContent(
                    DecisionPendingCardContentView(
                        activity = activity,
                        assessedOn = uiState.assessedOn
                    )
                )
            }

            is LpsCardUiState.KycInReview ->
                if (uiState.isAfterTheDraw) {
                    // After the draw, a review state shows the preapproved card for the contract
                    // id; before the draw it shows the KYC review card. DocumentsInReview below
                    // follows exactly the same rule.
                    showCardContent(
                        getPreapprovedCard(
                            accountId = uiState.contractId
                        )
                    )
                } else {
                    showCardContent(getKycInReviewCard())
                }

            is LpsCardUiState.DocumentsInReview ->
                if (uiState.isAfterTheDraw) {
                    showCardContent(
                        getPreapprovedCard(
                            accountId = uiState.contractId
                        )
                    )
                } else {
                    showCardContent(getKycInReviewCard())
                }

            is LpsCardUiState.Approved -> {
                showCardContent(getApprovedCard(uiState))
            }

            is LpsCardUiState.DrawAvailable -> {
                // Handled in a separate method because the draw variant also decides whether a
                // bottom card is shown.
                handleDrawAvailable(uiState)
            }

            is LpsCardUiState.Application -> showCardContent(
                getApplicationCard(
                    uiState
                ), true
            )

            is LpsCardUiState.Drawn -> {
                showCardContent(
                    LpsDrawnCardContentView(
                        activity = activity,
                        accessToken = uiState.accessToken,
                        onDrawListener = uiState.onDrawListener,
                        ptpStatus = ptpStatus,
                        progressIndicator = progressIndicator
                    )
                )
                showBottomCard(
                    contentView = LpsLineDetailsHomeCardContentView(
                        activity = activity,
                        dueStatus = DueStatus.ON_TIME
                    )
                )
            }

            is LpsCardUiState.LineDetails -> {
                // While a disbursement is in progress, the main and bottom cards are removed.
                if (uiState.isDisbursementInProgress) {
                    hideCardContent()
                } else {
                    showCardContent(getDisbursementCard(uiState.disbursement))
                    // When no disbursement is in progress, the line details bottom card with
                    // DueStatus.ON_TIME appears only if the disbursement asks for it.
                    if (uiState.disbursement.shouldShowExtraBottomCard) {
                        showBottomCard(
                            contentView = LpsLineDetailsHomeCardContentView(
                                activity = activity,
                                dueStatus = DueStatus.ON_TIME
                            )
                        )
                    } else {
                        hideBottomCard()
                    }
                }
            }
        }.exhaustive
    }

    /**
     * The main container and the bottom container are both cleared and hidden.
     */
    private fun hideCardContent() {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.visibility = View.GONE
        hideBottomCard()
    }

    private fun observeLiveData() {
        // Only the first component of each emitted value drives the UI. A null emission or a null
        // first component is ignored and leaves the current content on screen.
        observe(viewModel.uiState) { cardData ->
            cardData?.let { data ->
                data.first?.let { handleUiState(it) }
            }
        }
    }

    /**
     * The base application card also receives the contract id from viewStateProvider, which the Ph
     * override does not pass.
     */
    protected open fun getApplicationCard(uiState: LpsCardUiState.Application): CardContentView =
        LpsApplicationCardContentView(activity, viewModel, uiState.accessToken, viewStateProvider.getContractId())

    protected open fun getApprovedCard(uiState: LpsCardUiState.Approved): CardContentView {
        // Single-draw approvals get the one-draw view with contract and merchant ids. Other
        // approvals get the standard view, whose onExpired callback asks the view model to refresh
        // account data.
        return if (uiState.isSingleDraw) {
            LpsApprovedOneDrawCardContentView(
                activity = activity,
                progressIndicator = progressIndicator,
                accessToken = uiState.accessToken,
                contractId = uiState.contractId,
                merchantId = uiState.merchantId
            )
        } else {
            LpsApprovedCardContentView(
                activity = activity,
                progressIndicator = progressIndicator,
                accessToken = uiState.accessToken,
                onExpired = viewModel::onRefreshAccountData
            )
        }
    }

    private fun handleDrawAvailable(uiState: LpsCardUiState.DrawAvailable) {
        // The second value tells whether the line details card is shown below
        val pair = when {
            // Conditions are checked in order, so isSingleDraw takes precedence over isDrawn. For
            // example, isSingleDraw true with isDrawn false gives the one-draw view plus line
            // details, while both false gives the not-drawn view with no bottom card.
            uiState.isSingleDraw ->
                LpsDrawAvailableOneDrawCardContentView(
                    activity = activity,
                    dueInfo = uiState.dueInfo,
                    onDrawListener = uiState.onDrawListener,
                    progressIndicator = progressIndicator
                ) to true
            !uiState.isDrawn ->
                LpsDrawAvailableNotDrawnCardContentView(
                    activity = activity,
                    dueInfo = uiState.dueInfo,
                    onDrawListener = uiState.onDrawListener
                ) to false
            else ->
                LpsDrawAvailableCardContentView(
                    activity = activity,
                    dueInfo = uiState.dueInfo,
                    onDrawListener = uiState.onDrawListener
                ) to true
        }
        showCardContent(pair.first)
        // Nothing more is needed when the flag is false, because showCardContent has already
        // hidden the bottom container; otherwise the due status is derived from the due date and
        // payoff amount in dueInfo.
        if (pair.second) {
            showBottomCard(
                LpsLineDetailsHomeCardContentView(
                    activity = activity,
                    dueStatus = create(uiState.dueInfo.dueDate, uiState.dueInfo.payoffAmount)
                )
            )
        }
    }

    private fun showBottomCard(contentView: CardContentView) {
        // Every add into either container is preceded by removeAllViews, so each container holds
        // at most one content view at a time.
        binding.bottomContainer.removeAllViews()
        binding.bottomContainer.addView(contentView)
        binding.bottomContainer.visibility = View.VISIBLE
    }

    /**
     * hideBottomCard defaults to true, so a plain call also clears the bottom container, and
     * callers that want a bottom card must call showBottomCard afterwards.
     */
    private fun showCardContent(contentView: CardContentView, hideBottomCard: Boolean = true) {
        binding.mainContainer.removeAllViews()
        binding.mainContainer.addView(contentView)
        binding.mainContainer.visibility = View.VISIBLE
        if (hideBottomCard) {
            hideBottomCard()
        }
    }

    private fun hideBottomCard() {
        binding.bottomContainer.removeAllViews()
        binding.bottomContainer.visibility = View.GONE
    }

    protected open fun getPreapprovedCard(accountId: Long): CardContentView =
        LpsPreapprovedCardContentView(activity, viewModel, accountId)

    /**
     * The data processing card receives the isLeapUser flag from viewStateProvider.
     */
    protected open fun getDataProcessingCard(): CardContentView =
        DataProcessingCardContentView(activity, viewStateProvider.isLeapUser())

    protected open fun getKycInReviewCard(): CardContentView =
        KycInReviewCardContentView(activity = activity)

    protected open fun getDisbursementCard(disbursement: AccountStatus.Disbursement): CardContentView =
        LpsDisbursementCardContentView(activity, disbursement)

    protected open fun getRejectedCard(uiState: LpsCardUiState.Rejected): CardContentView {
        // The multi-draw rejected view also gets the view model and receives assessedOn as its
        // rejectedOn date.
        return if (uiState.isOneDraw) {
            LpsRejectedOneDrawCardContentView(
                activity = activity,
                progressIndicator = progressIndicator,
                accessToken = uiState.accessToken,
                assessedOn = uiState.assessedOn
            )
        } else {
            LpsRejectedCardContentView(
                activity = activity,
                progressIndicator = progressIndicator,
                accessToken = uiState.accessToken,
                lpsViewModel = viewModel,
                rejectedOn = uiState.assessedOn
            )
        }
    }

    protected open fun getExpiredCard(uiState: LpsCardUiState.Expired): CardContentView {
        // The base expired card has no reapply action, and LpsCardPh replaces it with a one-draw
        // view that can restart the application.
        return LpsExpiredCardContentView(
            activity = activity,
            progressIndicator = progressIndicator,
            accessToken = uiState.accessToken
        )
    }
}
