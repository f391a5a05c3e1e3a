/*
 * Shows a home-screen disbursement card as Compose content inside a classic view, driven by a view
 * model's state. The constructor inflates the layout, injects dependencies and sets the composable
 * content. When the view is attached, it gets the view model and starts listening for error
 * effects. The composition loads the card for the current disbursement, then maps each view state
 * to a content composable and shows or hides the shared progress indicator. Button clicks send the
 * button's label back to the view model.
 */
package co.fentetia.atlas.lps.cards.disbursement

import android.view.LayoutInflater
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCashOutDelayedContentV2
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCashReadyForPickUpContentV2
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementContentV2
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementFailedV2
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementPendingV2
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementGeneratingPickUpContentV2
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

/**
 * The disbursement, account and KYC flag are passed to the view model's loadCard when composition
 * starts. The progress indicator belongs to the host and is only shown or hidden from here.
 */
class LpsDisbursementCardContentViewV2(
    activity: FragmentActivity,
    private val disbursement: AccountStatus.Disbursement,
    private val progressIndicator: WithProgressIndicator,
    private val lpsAccount: LpsAccount,
    private val isKycRequired: Boolean
) : LpsCardContentView(activity) {

    /**
     * Set by injectV2 during init, so it is ready before onAttachedToWindow uses it to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Also set during init; it handles ShowError effects collected after attach.
     */
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    // Obtained from the view tree's ViewModelStoreOwner once the view is attached
    private lateinit var viewModel: LpsDisbursementCardViewModelV2

    init {
        // Inflates with attachToRoot false and then adds the view by hand, so the inflated root
        // becomes the only child of this view.
        LayoutInflater.from(context).inflate(R.layout.home_card_disbursement_v2, this, false)
            .also { addView(it) }
            .apply {
                // The layout's root must be a ComposeView, or this cast throws during
                // construction.
                with(this as ComposeView) {
                    // Injection must run before setContent, because the content and
                    // onAttachedToWindow read the injected fields.
                    findBindings(activity, LpsDisbursementCardComponent.ParentBindings::class.java)
                        .lpsDisbursementCardComponentFactory()
                        .create(activity, activity)
                        .injectV2(this@LpsDisbursementCardContentViewV2)

                    // The composition is disposed only when the view tree's lifecycle is
                    // destroyed, not on each detach, so a detach and reattach keeps the same
                    // composition and its state.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // This content reads viewModel, which is only assigned in onAttachedToWindow,
                    // so composition must not start before this view is attached.
                    setContent {
                        // Collecting with the lifecycle stops updates while the lifecycle is below
                        // STARTED and resumes them after.
                        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                        // Keyed on drawId, loadCard runs once per draw. Recomposition with the
                        // same drawId does not reload, but a new drawId cancels and restarts the
                        // load.
                        LaunchedEffect(disbursement.drawId, block = {
                            viewModel.loadCard(disbursement, lpsAccount, isKycRequired)
                        })
                        TalaTheme {
                            // Loading shows the indicator. HideProgressDialog hides it and draws
                            // nothing. Every other state hides it and then draws its own card
                            // content.
                            when (val viewStateValue = viewState) {
                                is LpsDisbursementCardV2ViewState.Loading -> {
                                    // This call runs each time a Loading state is composed, not
                                    // only once.
                                    progressIndicator.showProgressIndicator()
                                }

                                is LpsDisbursementCardV2ViewState.HideProgressDialog -> {
                                    progressIndicator.hideProgressIndicator()
                                }

                                is LpsDisbursementCardV2ViewState.NonPaymentCenterChannelViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    // The label is captured now, so the click sends the text shown
                                    // when this state was composed.
                                    val buttonText = viewStateValue.detailsButtonText
                                    // Details clicks are sent to onRetry with the button label.
                                    LpsDisbursementContentV2(
                                        uiModel = viewStateValue,
                                        onViewDetailsClick = {
                                            viewModel.onRetry(
                                                buttonText
                                            )
                                        },
                                        modifier = w2_2.e(Modifier, 1f)
                                    )
                                }

                                is LpsDisbursementCardV2ViewState.DisbursementFailedCardViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    // Contact-us clicks go to onLinkClicked, the same handler used
                                    // by the delayed cash-out state.
                                    val buttonText = viewStateValue.contactUsButtonText
                                    LpsDisbursementFailedV2(
                                        uiModel = viewStateValue,
                                        modifier = w2_2.e(Modifier, 1f),
                                        onContactUsClick = {
                                            viewModel.onLinkClicked(
                                                buttonText
                                            )
                                        }
                                    )
                                }

                                is LpsDisbursementCardV2ViewState.DisbursementPendingCardViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    // Here the button text is a wrapped value, so getText() turns
                                    // it into a plain string before it is captured.
                                    val buttonText = viewStateValue.cashoutButtonText.getText()
                                    // The single click on this card sends its label to onDismiss.
                                    LpsDisbursementPendingV2(
                                        uiModel = viewStateValue,
                                        modifier = w2_2.e(Modifier, 1f),
                                        onClick = {
                                            viewModel.onDismiss(
                                                buttonText
                                            )
                                        },
                                    )
                                }

                                is LpsDisbursementCardV2ViewState.CashReadyForPickUpViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    // This state has no click callbacks, so it sends no events
                                    // back to the view model.
                                    LpsDisbursementCashReadyForPickUpContentV2(
                                        uiModel = viewStateValue,
                                        modifier = w2_2.e(Modifier, 1f)
                                    )
                                }

                                is LpsDisbursementCardV2ViewState.GeneratingPickUpViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    val buttonText = viewStateValue.viewDetailsText
                                    // Like the non-payment-center state, this state sends its
                                    // details label to onRetry.
                                    LpsDisbursementGeneratingPickUpContentV2(
                                        uiModel = viewStateValue,
                                        modifier = w2_2.e(Modifier, 1f),
                                        onViewDetailsClick = { viewModel.onRetry(buttonText) }
                                    )
                                }

                                is LpsDisbursementCardV2ViewState.CashOutDelayedViewState -> {
                                    progressIndicator.hideProgressIndicator()
                                    // Both labels are turned into strings up front, so each of the
                                    // two buttons reports its own text to a different handler.
                                    val contactUsButtonText = viewStateValue.contactUsButtonText.getText()
                                    val viewDetailsButtonText = viewStateValue.viewDetailsButtonText.getText()
                                    LpsDisbursementCashOutDelayedContentV2(
                                        uiModel = viewStateValue,
                                        onCashoutDelayedDetailsClick = {
                                            viewModel.onViewDetailsClicked(
                                                viewDetailsButtonText
                                            )
                                        },
                                        onContactUsClick = {
                                            viewModel.onLinkClicked(
                                                contactUsButtonText
                                            )
                                        },
                                        modifier = w2_2.e(Modifier, 1f)
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner's ViewModelStore returns the same instance on each reattach, so this
        // reassignment keeps the state that is already loaded. The !! throws if the view tree has
        // no ViewModelStoreOwner.
        viewModel = ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            viewModelFactory
        )[LpsDisbursementCardViewModelV2::class.java]
        // Effects are collected in a coroutine tied to a lifecycle, so each attach starts a new
        // collection.
        launchWithLifecycle {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is LpsDisbursementCardViewModelV2.Effect.ShowError -> {
                        // The error and its reload action go together to the navigator, which
                        // decides whether to handle the exception or show its generic error
                        // screen.
                        errorNavigator.handleExceptionOrShowOops(effect.error, effect.reloadAction)
                    }
                }
            }
        }
    }
}
