/*
 * Hosts the v2 draw-available card as a Compose view and links it to its view model and borrow
 * handler. The constructor inflates the layout, injects factory and borrowActionHandler through
 * the activity's card component, and sets the Compose content. onAttachedToWindow then obtains the
 * view model, starts collecting its effects and calls initialize. The content renders uiState,
 * toggles the shared progress indicator and reports CTA clicks to onCtaClicked. Each
 * NavigateToWithdraw effect is handed to the borrow handler.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import android.view.LayoutInflater

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent
import co.fentetia.atlas.lps.cards.drawavailable.v2.content.LpsDrawAvailableV2Content
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.text

import javax.inject.Inject

import mx.com.tala.R

class LpsDrawAvailableV2CardContentView(
    activity: FragmentActivity,
    private val drawAvailable: AccountStatus.DrawAvailable,
    private val initialLoad: Boolean,
    private val progressIndicator: WithProgressIndicator,
) : LpsCardContentView(activity) {

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var borrowActionHandler: LpsDrawAvailableV2BorrowActionHandler

    /**
     * This is assigned only in onAttachedToWindow. The Compose content reads it, so it must be set
     * before the content first composes.
     */
    private lateinit var viewModel: LpsDrawAvailableV2CardViewModel

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.home_card_draw_available_onedraw, this, false)
        addView(rootView)
        (rootView ?: throw NullPointerException("rootView")).apply {
            // The inflated layout's root must be a ComposeView; the cast throws otherwise.
            this as ComposeView
            findBindings<LpsDrawAvailableCardComponent.ParentBindings>(activity)
                .lpsDrawAvailableCardComponentFactory
                .create(activity)
                .inject(this@LpsDrawAvailableV2CardContentView)

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()

                    // While uiModel is null, no card is drawn, but the loading flag below is still
                    // applied.
                    state.uiModel?.let { uiModel ->
                        val buttonText = uiModel.button.text
                        LpsDrawAvailableV2Content(
                            uiModel,
                            { viewModel.onCtaClicked(buttonText) },
                        )
                    }

                    if (state.isLoading) {
                        progressIndicator.showProgressIndicator()
                    } else {
                        progressIndicator.hideProgressIndicator()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model is scoped to the view tree's owner, so re-attaching under the same owner
        // returns the same instance.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsDrawAvailableV2CardViewModel::class]
        // Collection is launched before initialize because effects is a SharedFlow, which only
        // reaches subscribers present at emission unless it replays.
        launchInLifecycle {
            viewModel.effects.collect {
                when (it) {
                    is LpsDrawAvailableV2CardViewModel.UiEffect.NavigateToWithdraw ->
                        borrowActionHandler.handleBorrowAction(
                            it.ctaType,
                            it.buttonText,
                            it.lpsWithdrawNavigationEvent,
                        )
                }
            }
        }
        viewModel.initialize(drawAvailable, initialLoad)
    }
}
