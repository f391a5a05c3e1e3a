/*
 * Shows a PTP card for a drawn account inside a ComposeView. The constructor injects dependencies
 * through the drawn-card subcomponent and sets the composable content. Attaching to a window
 * obtains the view model, wires card events to it, sends the start event with the constructor's
 * statuses and collects effects for navigation or errors. The composition reads viewModel and
 * uiActions, which are assigned only in onAttachedToWindow, so the content relies on attach having
 * run first.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactory
import co.fentetia.ptp.domain.models.PtpStatus
import javax.inject.Inject

class LpsPtpCardContentView(
    activity: FragmentActivity,
    private val accountStatus: AccountStatus.Drawn,
    private val ptpStatus: PtpStatus.ActivePtp,
    private val dueStatus: DueStatus,
) : LpsCardContentView(activity) {
    @Suppress("LeakingThis")
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator
    @Inject
    lateinit var contentFactory: PtpLoanCardContentFactory
    @Inject
    lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandler

    private lateinit var viewModel: LpsPtpCardViewModel
    private lateinit var uiActions: PtpCardUiEvents

    /**
     * Injection happens in init, before the constructor ends, so the lateinit fields exist before
     * the ComposeView is built below; the activity serves as activity and fragment manager, and
     * its activityResultRegistry is passed as sms.
     */
    init {
        activity.findBindings<LpsDrawnCardComponent.ParentBindings>()
            .subcomponentFactory
            .create(
                activity = activity,
                fragmentManager = activity,
                sms = activity.activityResultRegistry,
            )
            .injectPtpCardContentView(this)

        val composeView = ComposeView(context)
        composeView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        addView(composeView)
        // Disposal follows the view tree's lifecycle rather than detach, so the composition
        // survives detach and reattach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            TalaTheme {
                val state by viewModel.observeUiState().collectAsStateWithLifecycle()
                contentFactory.renderContent(
                    uiState = state,
                    uiActions = uiActions,
                    modifier = Modifier,
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Requires a ViewModelStoreOwner on this view or an ancestor, or the !! throws; the same
        // owner returns the same instance on reattach.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, viewModelFactory)[LpsPtpCardViewModel::class.java]
        // Each card event is wrapped as OnPtpCardContentEvent so all input reaches the view model
        // through onEvent.
        uiActions = PtpCardUiEvents { event ->
            viewModel.onEvent(
                LpsPtpCardUiEvents.Event.OnPtpCardContentEvent(event),
            )
        }

        // Sent on every attach, so a reattached view triggers OnStart again.
        viewModel.onEvent(
            LpsPtpCardUiEvents.Event.OnStart(
                ptpStatus = ptpStatus,
                dueStatus = dueStatus,
                accountStatus = accountStatus,
            ),
        )

        // Navigation effects go to the payment handler; errors go to the error navigator along
        // with their reload action.
        launchInLifecycle {
            viewModel.observeEffects().collect { effect ->
                when (effect) {
                    is LpsPtpCardViewModel.UiEffect.NavigationEvent -> lpsPaymentNavigationHandler.navigateTo(effect.event)
                    is LpsPtpCardViewModel.UiEffect.ShowError -> errorNavigator.handleExceptionOrShowOops(
                        t = effect.error,
                        reloadAction = effect.reloadAction,
                    )
                }
            }
        }
    }
}
