/*
 * Shows a promise-to-pay loan card drawn with Compose inside a card view, and sets it up each time
 * the view is attached. On attach it injects its dependencies and sets Compose content that draws
 * the view model's UI state through the content factory. It then gets the view model from the view
 * tree's store owner and turns one-off effects into error handling, home navigation or loan card
 * events. It also sends content events back to the view model. Last, it sends an OnStart event
 * with the loan as a payable entity, the PTP status and the aggregated status info.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.card.delegates.LoanCardEventHandler
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardUiEvents
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardViewModel
import co.fentetia.atlas.loans.card.ptp.presentation.PtpLoanCardViewModel.UiEffect
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWhenStarted
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactory
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject

/**
 * [LifeCycleOwnerCardView] with the representation of Promise To Pay loans on loans screen.
 */
@SuppressLint("ViewConstructor")
class PtpLoanCardView(
    activity: FragmentActivity,
    private val ptpStatus: PtpStatus.ActivePtp,
    private val aggregatedStatusInfo: AggregatedLoanStatusInfo,
    private val payableLoan: PayableLoan,
) : LifeCycleOwnerCardView(activity) {

  /**
   * Injected fields are set in onAttachedToWindow, not in the constructor. If the host activity is
   * not a FragmentActivity, injection is skipped and reading any of them throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var contentFactory: PtpLoanCardContentFactory

  @Inject
  lateinit var loanCardEventHandler: LoanCardEventHandler

  @Inject
  lateinit var actionableErrorNavigator: ActionableErrorNavigator

  @Inject
  lateinit var homeNavigator: HomeNavigator

  /**
   * Created and added as the only child in init, so the Compose host exists before the first
   * attach.
   */
  private val composeView: ComposeView
  private lateinit var viewModel: PtpLoanCardViewModel
  private lateinit var uiActions: PtpCardUiEvents

  init {
    composeView = ComposeView(activity)
    // The width fills the card and the height follows whatever the composed content measures.
    composeView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    addView(composeView)
  }

  /**
   * Runs on every attach, so a detach and re-attach repeats injection, setContent, effect
   * collection and the OnStart event.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    (findViewActivity() as? FragmentActivity)?.let { activity ->
      LoanCardViewComponent.create(context, activity, activity)
          .injectPtpLoanCardView(this)
    }

    // The composition is kept across detach and disposed only when the view tree's lifecycle is
    // destroyed.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      TalaTheme {
        // Reads the view model's state flow as lifecycle-aware Compose state, so each new state
        // redraws the content.
        val uiState = viewModel.uiState().collectAsStateWithLifecycle().value

        contentFactory.renderContent(uiState, uiActions, Modifier)
      }
    }

    // ViewModelProvider keys by class, so cards under the same ViewModelStoreOwner share one
    // PtpLoanCardViewModel. With no owner in the view tree, checkNotNull throws
    // IllegalStateException with this message.
    viewModel = ViewModelProvider(
        checkNotNull(findViewTreeViewModelStoreOwner()) {
          "ViewModelStoreOwner not found for PtpLoanCardView"
        },
        viewModelFactory
    ).let { viewModelProvider -> viewModelProvider[PtpLoanCardViewModel::class.java] }

    launchWhenStarted {
      // Collect the UI effects of the view model and perform actions based on them.
      viewModel.uiEffects()
          .collect { uiEffect ->
            when (uiEffect) {
              is UiEffect.HandleExceptionOrShowOops -> actionableErrorNavigator.handleExceptionOrShowOops(
                  uiEffect.throwable,
                  uiEffect.reloadAction
              )
              UiEffect.LaunchHomeScreen -> homeNavigator.openHome()
              is UiEffect.HandleLoanCardEvent -> loanCardEventHandler.handleEvent(uiEffect.event)
            }
          }
    }

    // Each content event is wrapped in OnPtpCardContentEvent before it reaches the view model.
    uiActions = PtpCardUiEvents { event ->
      viewModel.onEvent(PtpLoanCardUiEvents.Event.OnPtpCardContentEvent(event))
    }

    // The loan is wrapped in PayableEntity.Loan, together with the status values passed to the
    // constructor.
    viewModel.onEvent(PtpLoanCardUiEvents.Event.OnStart(
        PayableEntity.Loan(payableLoan), ptpStatus, aggregatedStatusInfo
    ))
  }
}
