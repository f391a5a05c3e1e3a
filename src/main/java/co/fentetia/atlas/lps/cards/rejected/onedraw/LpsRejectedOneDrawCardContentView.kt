/*
 * Shows the rejected-loan card in a ComposeView whose content is driven by a BaseViewModel.
 * Construction injects the factory and popup displayer and sets the compose content.
 * onAttachedToWindow then gets the view model from the view tree's store owner and initializes it
 * with the account status and side-effect flag. During composition, navigation events open the
 * declined popup, and the loading flag drives the MvpView progress indicator. The card-visibility
 * flag picks the button text that is sent with reapply and view-reasons clicks.
 */
package co.fentetia.atlas.lps.cards.rejected.onedraw

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cards.CardContentView
import co.fentetia.atlas.lps.cards.rejected.RejectedCardsComponent
import co.fentetia.atlas.lps.cards.rejected.onedraw.BaseViewModel.OneDrawEvent
import co.fentetia.atlas.lps.cards.rejected.onedraw.content.rejectedOneDrawCardContent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.declined.DeclinedPopupDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.m3.theme.TalaComposeTheme
import databinding.LpsRejectedOneDrawCardContentBinding
import javax.inject.Inject
import res.LpsStrings
import ui.text

class LpsRejectedOneDrawCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val accountStatus: AccountStatus.Rejected,
    private val shouldExecuteSideEffects: Boolean,
) : CardContentView(activity) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned only in onAttachedToWindow. The content lambda reads it when composing, and any
     * read before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseViewModel

    @Inject
    lateinit var declinedPopupDisplayer: DeclinedPopupDisplayer

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view.
     */
    private val binding = LpsRejectedOneDrawCardContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fills factory and declinedPopupDisplayer. initComposeView only registers content here
        // and does not read the view model yet.
        RejectedCardsComponent
            .from(activity)
            .inject(this)
        initComposeView()
    }

    private fun initComposeView() =
        binding.composeView.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, not merely until
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            renderHomeCardContent(binding.composeView)
        }

    private fun handleNavigationEvent(navigationEvent: OneDrawEvent) {
        when (navigationEvent) {
            is OneDrawEvent.ShowDeclinedPopup -> declinedPopupDisplayer.show(accountStatus)
        }
    }

    private fun applyLoading(isLoading: Boolean) {
        if (isLoading) {
            progressIndicator.showProgressIndicator()
        } else {
            progressIndicator.dismissProgressIndicator()
        }
    }

    private fun renderHomeCardContent(composeView: ComposeView) {
        composeView.setContent {
            val navEventState =
                viewModel.navigationEvent.collectAsStateWithLifecycle()
            // Keyed on the whole emitted value, so it also runs once with the initial value and
            // reruns only when a non-equal value arrives.
            LaunchedEffect(navEventState.value) {
                handleNavigationEvent(navEventState.value.content)
            }

            val uiState =
                viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on the boolean, so the indicator changes only when loading flips. On first
            // composition a false value dismisses it.
            LaunchedEffect(uiState.value.isLoading) {
                applyLoading(uiState.value.isLoading)
            }
            TalaComposeTheme {
                // With isOneDrawCardVisible true, both click handlers send "primary" with
                // oneDrawButtonText; otherwise they send defaultButtonText.
                val buttonText =
                    if (uiState.value.isOneDrawCardVisible) {
                        text(LpsStrings.oneDrawButtonText)
                    } else {
                        text(LpsStrings.defaultButtonText)
                    }
                rejectedOneDrawCardContent(
                    isOneDrawCardVisible = uiState.value.isOneDrawCardVisible,
                    onReapplyClicked = { viewModel.onReapplyClicked("primary", buttonText) },
                    onViewReasonsClicked = {
                        viewModel.onViewReasonsClicked(
                            "primary",
                            buttonText,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws NullPointerException if no ViewModelStoreOwner is set on this view or its
        // ancestors.
        val viewModelStoreOwner = this.findViewTreeViewModelStoreOwner()!!
        // get returns the existing instance for this owner, so after a re-attach the same view
        // model is initialized again.
        viewModel =
            ViewModelProvider(viewModelStoreOwner, factory).get(BaseViewModel::class.java)
        viewModel.initialize(accountStatus, shouldExecuteSideEffects)
    }
}
