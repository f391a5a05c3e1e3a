/*
 * Shows an approved-loan card as Compose content inside a classic view. At construction it
 * inflates and adds a ComposeView, injects its dependencies through a component found from the
 * activity, and renders the view model's state. On attach it obtains the view model from the
 * nearest view-tree store owner, sends one-off effects to the error navigator or the borrow
 * navigation handler, and then asks the view model to load. The content lambda reads viewModel,
 * which is only assigned on attach, so the view must be attached before that lambda first runs.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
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
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardViewModel.UiEffect
import co.fentetia.atlas.lps.cards.approved.v2.content.LpsApprovedV2Content
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInScope
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.text
import javax.inject.Inject
import mx.com.tala.R

class LpsApprovedV2CardContentView(
    activity: FragmentActivity,
    private val progressIndicator: WithProgressIndicator,
    private val ctaEnabled: Boolean,
    private val lpsAccount: LpsAccount,
) : LpsCardContentView(activity) {

    /**
     * Lateinit and set in onAttachedToWindow; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LpsApprovedV2CardViewModel

    /**
     * Filled by injectContentView during init, so it is ready by the time onAttachedToWindow
     * builds the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var borrowNavigationEventHandler: BorrowNavigationEventHandler

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    init {
        // Inflating with attachToRoot false returns the layout root itself rather than this
        // parent, so it can be added explicitly and cast below.
        LayoutInflater.from(context).inflate(R.layout.home_card_approved_onedraw, this, false)
            .apply {
                addView(this)
            }.also { composeView ->
                findBindings(activity, LpsApprovedCardComponent.ParentBindings::class.java)
                    .lpsApprovedCardComponentFactory()
                    .create(activity, activity)
                    .injectContentView(this)

                // Assumes the layout root is a ComposeView; any other root type throws
                // ClassCastException here.
                composeView as ComposeView
                // Disposes the composition when the view leaves the window or is released from a
                // pooling container such as a RecyclerView, so state collection stops with it.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                composeView.setContent {
                    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
                    // The progress indicator is toggled as a side effect of each recomposition
                    // that reads isLoading; a true state shows it and the next false state hides
                    // it.
                    if (viewState.value.isLoading) {
                        progressIndicator.showProgressIndicator()
                    } else {
                        progressIndicator.hideProgressIndicator()
                    }
                    TalaTheme {
                        // While uiModel is null, nothing is drawn inside the theme.
                        viewState.value.uiModel?.let { cardModel ->
                            val buttonText = cardModel.button.text
                            // The button text is captured from the model being drawn and passed
                            // back to the view model on click.
                            LpsApprovedV2Content(
                                modifier = Modifier.fillMaxWidth(),
                                uiModel = cardModel,
                                onCtaClick = { viewModel.onButtonClick(buttonText) },
                            )
                        }
                    }
                }
            }
    }

    override fun onAttachedToWindow() {
        // The view-tree lookup below uses !!, so attaching without a ViewModelStoreOwner on this
        // view or an ancestor throws NullPointerException.
        super.onAttachedToWindow()
        // Find the view model store owner
        findViewTreeViewModelStoreOwner()!!.run {
            // Find the view model store
            val viewModelStore = viewModelStore
            // Default creation extras
            val extras = if (this is HasDefaultViewModelProviderFactory) {
                defaultViewModelCreationExtras
            } else {
                // The provider keys the view model by class, so repeated attaches under the same
                // owner reuse one instance, and every card of this type under that owner shares
                // it.
                CreationExtras.Empty
            }
            // Create the view model
            viewModel = ViewModelProvider(
                store = viewModelStore,
                factory = factory,
                defaultCreationExtras = extras,
            )[LpsApprovedV2CardViewModel::class]
            // Observe effects and load the card
            with(viewModel) {
                // Effects are collected in a coroutine tied to this view through launchInScope;
                // each attach launches a new collector.
                launchInScope(this@LpsApprovedV2CardContentView) {
                    uiEffects.collect { uiEffect ->
                        when (uiEffect) {
                            is UiEffect.ShowError -> {
                                // The reload action travels with the error so the error UI can
                                // invoke it.
                                errorNavigator.handleExceptionOrShowOops(
                                    t = uiEffect.error,
                                    reloadAction = uiEffect.reloadAction,
                                )
                            }

                            is UiEffect.NavigateToLpsOfferDetailsScreen -> {
                                borrowNavigationEventHandler.handleEvent(
                                    ctaType = uiEffect.ctaType,
                                    buttonText = uiEffect.buttonText,
                                    event = uiEffect.event,
                                )
                            }
                        }
                    }
                }
                // Loading starts only after the collector is launched, with shouldRefresh false
                // and the CTA flag and account given to the constructor.
                load(false, ctaEnabled, account = lpsAccount)
            }
        }
    }
}
