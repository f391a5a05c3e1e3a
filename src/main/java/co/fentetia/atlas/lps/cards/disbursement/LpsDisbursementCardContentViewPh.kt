/*
 * Shows a loan disbursement card by inflating a layout and hosting Compose content in its
 * ComposeView, rendering whichever disbursement state a view model emits. The view model comes
 * from the view tree's store owner when the view attaches. The composed content asks it to load
 * the given disbursement, then maps each state to a composable while showing or dismissing the
 * shared progress indicator. Construction injects the factory and sets the content, and the
 * content reads the view model only once it composes.
 */
package co.fentetia.atlas.lps.cards.disbursement

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.cards.disbursement.content.DisbursementContent
import co.fentetia.atlas.lps.cards.disbursement.content.DisbursementFailed
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementGeneratingPickUpContentPh
import co.fentetia.atlas.lps.cards.disbursement.content.PendingDisbursementCard
import co.fentetia.atlas.lps.cards.disbursement.content.renderCashReadyForPickUp
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.m3.theme.TalaComposeTheme
import cards.CardContentView
import databinding.LpsDisbursementCardBinding
import javax.inject.Inject

class LpsDisbursementCardContentViewPh(
  activity: FragmentActivity,
  private val disbursement: AccountStatus.Disbursement,
  private val progressIndicator: MvpView,
) : CardContentView(activity) {

  /**
   * Filled by the inject call in init and read in onAttachedToWindow.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Assigned on attach; the Compose content reads it, so composing before that assignment would
   * throw UninitializedPropertyAccessException.
   */
  private lateinit var viewModel: LpsDisbursementCardViewModel
  /**
   * Inflates with attachToParent true, so the card layout becomes a child of this view.
   */
  private val binding: LpsDisbursementCardBinding =
    LpsDisbursementCardBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    AppIsReadyViewModel.inject(this, activity)
    createComposeView()
  }

  private fun createComposeView(): ComposeView =
    binding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, not on every detach.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
      )
      renderHomeCardContent(composeView = this)
    }

  private fun renderHomeCardContent(composeView: ComposeView) =
    composeView.setContent {
      val viewState by viewModel.viewState.collectAsStateWithLifecycle()

      // Reload the card whenever the draw changes.
      LaunchedEffect(disbursement.drawId) { viewModel.loadDisbursement(disbursement) }

      TalaComposeTheme {
        // The progress calls run during composition, so they repeat on each recomposition in that
        // state; only Loading shows the indicator, the other listed states dismiss it, and
        // unmatched states do nothing.
        when (val state = viewState) {
          is DisbursementCardModels.Loaded -> {
            progressIndicator.dismissProgressIndicator()
            DisbursementContent(state, viewModel::onViewDetails, Modifier.fillMaxWidth())
          }
          is DisbursementCardModels.Loading -> progressIndicator.showProgressIndicator()
          is DisbursementCardModels.Idle -> progressIndicator.dismissProgressIndicator()
          is DisbursementCardModels.Failed -> {
            progressIndicator.dismissProgressIndicator()
            DisbursementFailed(state, Modifier.fillMaxWidth()) { viewModel.onFailedActionClick() }
          }
          is DisbursementCardModels.Pending -> {
            progressIndicator.dismissProgressIndicator()
            PendingDisbursementCard(state, Modifier.fillMaxWidth()) { viewModel.onPendingActionClick() }
          }
          is DisbursementCardModels.CashReadyUiModel -> {
            progressIndicator.dismissProgressIndicator()
            renderCashReadyForPickUp(state, Modifier.fillMaxWidth())
          }
          is DisbursementCardModels.GeneratingPickUp -> {
            progressIndicator.dismissProgressIndicator()
            LpsDisbursementGeneratingPickUpContentPh(
              state,
              Modifier.fillMaxWidth(),
            ) { viewModel.onViewDetails() }
          }
          else -> {}
        }
      }
    }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Throws if no ViewModelStoreOwner is set on the view tree; an owner returns the same view
    // model instance for the same class.
    val owner = this.findViewTreeViewModelStoreOwner()!!
    viewModel = ViewModelProvider(owner, viewModelFactory)
      .get(LpsDisbursementCardViewModel::class.java)
  }
}
