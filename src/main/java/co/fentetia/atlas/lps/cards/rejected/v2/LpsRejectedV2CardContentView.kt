package co.fentetia.atlas.lps.cards.rejected.v2

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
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
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent
import co.fentetia.atlas.lps.cards.rejected.v2.content.LpsRejectedV2CardContent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.declined.DeclinedPopupDisplayer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.text
import javax.inject.Inject

/**
 * The rejected LPS home card (in no file; written from the LPS card, which builds it for a rejected
 * account, and from its view model and content): reapply once the waiting date has passed,
 * otherwise the rejection's details.
 */
class LpsRejectedV2CardContentView(
    activity: FragmentActivity,
    private val progressIndicator: WithProgressIndicator,
    private val status: AccountStatus.Rejected,
    private val willTriggerCompositeAction: Boolean,
) : LpsCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var declinedPopupDisplayer: DeclinedPopupDisplayer

    private lateinit var viewModel: LpsRejectedV2CardViewModel

    init {
        activity.findBindings<LpsRejectedCardComponent.ParentBindings>()
            .lpsRejectedCardComponentFactory()
            .create(activity, activity, activity)
            .inject(this)

        val composeView = ComposeView(context)
        composeView.id = View.generateViewId()
        composeView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        addView(composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Composes once attached, after onAttachedToWindow has set viewModel.
        composeView.setContent {
            TalaTheme {
                val state by viewModel.observeScreenState().collectAsStateWithLifecycle()
                LaunchedEffect(state.uiModel.isLoading) {
                    if (state.uiModel.isLoading) {
                        progressIndicator.showProgressIndicator()
                    } else {
                        progressIndicator.hideProgressIndicator()
                    }
                }
                val buttonText = state.uiModel.buttonText.text
                LpsRejectedV2CardContent(
                    uiModel = state.uiModel,
                    onReapply = { viewModel.onHelpLinkClicked(buttonText) },
                    onViewRejectedDetails = { viewModel.onCtaClicked(buttonText) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsRejectedV2CardViewModel::class.java]
        viewModel.onCardAction(status, willTriggerCompositeAction)
        launchWithLifecycle {
            viewModel.observeEffects().collect { effect ->
                if (effect is LpsRejectedV2CardViewModel.Effect.ShowError) {
                    errorNavigator.handleExceptionOrShowOops(effect.error, effect.reloadAction)
                }
            }
        }
        // The rejection's details: the declined dialog, once for each click.
        launchWithLifecycle {
            viewModel.observeNavigationEvents().collect { navigation ->
                if (navigation.event == LpsRejectedV2CardViewModel.NavigationEvent.NavigateToDeclinedDialog && !navigation.handled) {
                    navigation.handled = true
                    declinedPopupDisplayer.show(status)
                }
            }
        }
    }
}
