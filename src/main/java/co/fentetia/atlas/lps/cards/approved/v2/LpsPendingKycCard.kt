/*
 * Shows a home card for a pending-KYC state by inflating a ComposeView layout and rendering
 * view-model state in it. The init block injects dependencies and sets the content, and
 * onAttachedToWindow then obtains the LpsApprovedV2CardViewModel from the view tree's store and
 * calls load. The composition collects view state to drive the progress indicator and the card
 * content, and routes one-off effects to the error navigator or the borrow navigation handler. A
 * CTA click starts KYC through the listener and hands the result back to the view model.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import android.view.LayoutInflater
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.approved.LpsApprovedCardComponent
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.BorrowNavigationEventHandler
import co.fentetia.atlas.lps.cards.approved.v2.content.LpsApprovedV2Content
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.domain.KycState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.util.collectAsEffect
import com.google.firebase.messaging.v_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

class LpsPendingKycCard(
    context: FragmentActivity,
    private val progressIndicator: WithProgressIndicator,
    private val cardId: Long,
    listener: LpsCardViewModel,
    private val lpsAccount: LpsAccount
) : LpsCardContentView(context) {

    /**
     * Used in onAttachedToWindow to create or look up the card's view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Receives ShowError effects together with their reload action.
     */
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var borrowNavigationEventHandler: BorrowNavigationEventHandler

    /**
     * Assigned only in onAttachedToWindow, but the content lambda reads it, so composition relies
     * on attachment having run first.
     */
    private lateinit var viewModel: LpsApprovedV2CardViewModel

    /**
     * Holds the constructor's LpsCardViewModel through the LpsPreApprovedCardListener type and is
     * used only to start KYC on a CTA click.
     */
    private val listener: LpsPreApprovedCardListener

    init {
        // The layout is inflated without attaching, so that addView can add it as a child of this
        // card.
        val view = LayoutInflater.from(context).inflate(R.layout.home_card_approved_onedraw, this, false)
        this.listener = listener
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root has to be a ComposeView, or this cast throws ClassCastException.
        val composeView = view as ComposeView
        (context.findBindings<LpsApprovedCardComponent.ParentBindings>()).lpsApprovedCardComponentFactory().create(context, context).injectPendingKycCard(this)
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Collection pauses while the lifecycle is below STARTED, so the state is only read
            // while the card is visible.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            val scope = rememberCoroutineScope()

            // Each effect is handled once as it arrives, rather than being kept as state.
            viewModel.uiEffects.collectAsEffect(null) { effect ->
                when (effect) {
                    is LpsApprovedV2CardViewModel.UiEffect.ShowError -> {
                        errorNavigator.handleExceptionOrShowOops(
                            effect.error, effect.reloadAction
                        )
                    }

                    is LpsApprovedV2CardViewModel.UiEffect.NavigateToLpsOfferDetailsScreen -> {
                        borrowNavigationEventHandler.handleEvent(
                            effect.ctaType, effect.buttonText, effect.event
                        )
                    }
                }
            }

            // Runs after every successful recomposition, so the shared progress indicator follows
            // isLoading.
            SideEffect {
                if (viewState.isLoading) {
                    progressIndicator.showProgressIndicator()
                } else {
                    progressIndicator.hideProgressIndicator()
                }
            }

            // Nothing is drawn until the view model supplies a uiModel.
            viewState.uiModel?.let { uiModel ->
                TalaTheme {
                    // The text is read during composition, so a click sends the label that was on
                    // screen.
                    val buttonText = uiModel.button.text
                    LpsApprovedV2Content(
                        uiModel = uiModel, onCtaClick = {
                            scope.launch {
                                // The result of the KYC start goes back to the view model, which
                                // handles it.
                                viewModel.handleActionResult(listener.onStartKycFromLpsPreApprovedState(cardId, buttonText, KycState.Intro))
                            }
                        }, modifier = w2_2.e(Modifier, 1f)
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires a ViewModelStoreOwner in the view tree and throws NullPointerException if there
        // is none.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val baseCreationExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

        val viewModelProvider =
            v_2(
                viewModelStoreOwner.viewModelStore, factory, baseCreationExtras
            )
        val modelClass = LpsApprovedV2CardViewModel::class
        // qualifiedName is null for local or anonymous classes, which cannot be stored as view
        // models.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // View models are stored under the provider's default key for their class
        viewModel = viewModelProvider.i(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass
        ) as LpsApprovedV2CardViewModel
        // Runs on every attach, so the card loads again each time it returns to the window.
        viewModel.load(true, false, lpsAccount)
    }
}
