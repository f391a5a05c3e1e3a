/*
 * Renders the drawn-loan card as Compose UI inside a classic Android view and wires it to
 * LpsDrawnCardViewModel. Construction inflates the layout, injects fields through a Dagger
 * subcomponent and sets Compose content that reads the view model's state. The view model is
 * fetched and initialized only in onAttachedToWindow, which also routes its one-off effects to
 * payment navigation or error handling. The composition reads viewModel, so it relies on
 * onAttachedToWindow assigning it before the ComposeView composes.
 */
package co.fentetia.atlas.lps.cards.drawn

import android.view.LayoutInflater
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModel.UiEffect
import co.fentetia.atlas.lps.cards.drawn.content.LpsDrawnContent
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.ptp.domain.models.PtpStatus
import javax.inject.Inject
import mx.com.tala.R

/**
 * implementation of LpsCardContentView -- just serves as container for
 * LpsDrawnContent Compose UI
 */
class LpsDrawnCardContentView(
    activity: FragmentActivity,
    private val accountStatus: AccountStatus.Drawn?,
    private val ptpEnabled: Boolean,
    private val ptpStatus: PtpStatus,
) : LpsCardContentView(activity) {

    /**
     * Set by injectDrawnCardContentView during init and used on attach to build the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onAttachedToWindow, so any read before the first attach throws.
     */
    private lateinit var viewModel: LpsDrawnCardViewModel

    /**
     * Handles UiEffect.ShowError effects.
     */
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Handles UiEffect.NavigationEvent effects.
     */
    @Inject
    lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandler

    /**
     * Injection runs here, before any attach, so the injected fields are ready when
     * onAttachedToWindow needs them.
     */
    init {
        // Inflated with attachToRoot false so the inflated root itself is returned and then added
        // by hand; the cast below throws unless that root is a ComposeView.
        LayoutInflater.from(context).inflate(R.layout.home_card_drawn, this, false)
            .also { addView(it) }
            .let { it ?: throw NullPointerException("rootView") }
            .let { it as ComposeView }
            .also { composeView ->
                findBindings(activity, LpsDrawnCardComponent.ParentBindings::class.java)
                    .subcomponentFactory
                    .create(activity, activity, activity.activityResultRegistry)
                    .injectDrawnCardContentView(this)
                // The composition is released on detach and built again on the next attach.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                composeView.setContent {
                    TalaTheme {
                        // State is collected only while the lifecycle is at least STARTED.
                        val uiState by viewModel.uiState().collectAsStateWithLifecycle()
                        // Nothing is drawn until the state carries a uiModel.
                        val uiModel = uiState.uiModel ?: return@TalaTheme
                        // Both labels are resolved during composition so each click passes the
                        // label the user saw.
                        val paymentButtonText = uiModel.paymentButtonText.getText()
                        val needHelpButtonText = stringResource(R.string.lps_drawn_help_button)
                        // The payment click is reported as button type "primary" together with its
                        // label.
                        LpsDrawnContent(
                            uiModel = uiModel,
                            onMakePaymentClicked = {
                                viewModel.onButtonClick(
                                    buttonType = "primary",
                                    buttonText = paymentButtonText,
                                )
                            },
                            onNeedHelpClicked = {
                                viewModel.onNeedHelpClick(
                                    text = needHelpButtonText,
                                )
                            },
                        )
                    }
                }
            }
    }

    /**
     * Runs on every attach, so a view that is detached and attached again reinitializes the view
     * model and collects effects again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The provider is scoped to the nearest view tree owner, so later attaches get the same
        // instance; the !! throws if the view has no such owner.
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsDrawnCardViewModel::class].apply {
            viewModel = this
            initialize(
                accountStatus = accountStatus,
                ptpEnabled = ptpEnabled,
                ptpStatus = ptpStatus,
            )
        }
        // Each effect goes to exactly one handler, picked by its UiEffect subtype.
        launchInLifecycle {
            viewModel.uiEffects().collect {
                when (it) {
                    is UiEffect.NavigationEvent -> lpsPaymentNavigationHandler.navigateTo(it.event)
                    is UiEffect.ShowError -> errorNavigator.handleExceptionOrShowOops(
                        it.throwable,
                        it.reloadAction,
                    )
                }
            }
        }
    }
}
