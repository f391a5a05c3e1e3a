/*
 * Shows the one-draw draw-available card as Compose content hosted in an inflated layout.
 * Injection in init supplies the factory, and on attach the view model is fetched from the view
 * tree's owner and given the account status. The composition renders from the view model's
 * uiState. Each state drives both the card content and a host-supplied progress indicator, and the
 * primary call-to-action goes back to the view model with its label.
 */
package co.fentetia.atlas.lps.cards.drawavailable.onedraw

import android.view.LayoutInflater
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.cards.drawavailable.ViewInjector
import co.fentetia.atlas.lps.cards.drawavailable.onedraw.content.LpsDrawAvailableOneDrawContent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.m3.theme.TalaComposeTheme
import D3.CardContentView
import L3.LpsStrings
import M3.LpsDrawAvailableOneDrawCardBinding
import Xb.StringResources
import javax.inject.Inject

class LpsDrawAvailableOneDrawCardContentView(
    activity: FragmentActivity,
    private val accountStatus: AccountStatus.DrawAvailable,
    private val executeSideEffects: Boolean,
    private val progressIndicator: MvpView,
) : CardContentView(activity) {
    private val binding =
        LpsDrawAvailableOneDrawCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BaseConfirmDetailsViewModel

    init {
        ViewInjector
            .get(activity)
            .inject(this)

        setupComposeView()
    }

    /**
     * Turns the state's loading flag into the host's show or dismiss call; it runs on every
     * recomposition, so the same call can repeat for unchanged states.
     */
    private fun updateProgress(loading: Boolean) {
        if (loading) {
            progressIndicator.showProgressIndicator()
        } else {
            progressIndicator.dismissProgressIndicator()
        }
    }

    private fun setupComposeView(): ComposeView =
        binding.composeView.let {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            renderHomeCardContent(it)
            it
        }

    private fun renderHomeCardContent(composeView: ComposeView) {
        composeView.setContent {
            TalaComposeTheme {
                // viewModel is lateinit and assigned only in onAttachedToWindow, so this lambda
                // needs composition to start after that.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Nothing is drawn until the view model has put a model into the state, but the
                // loading flag is still applied below.
                state.model?.let { model ->
                    val buttonText = StringResources.getString(LpsStrings.primaryButtonText)
                    LpsDrawAvailableOneDrawContent(
                        model = model,
                        onCtaClicked = { viewModel.onCtaClicked("primary", buttonText) },
                    )
                }
                updateProgress(state.isLoading)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory)
            .get(BaseConfirmDetailsViewModel::class.java)
        viewModel.bindAccountStatus(accountStatus, executeSideEffects)
    }
}
