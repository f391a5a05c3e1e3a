/*
 * Shows the closed-account home card as Compose content inside a classic view. Construction
 * inflates the ComposeView, injects the view model factory and sets the content. That content
 * starts the view model with the account's credit limit and product type, sends ShowError effects
 * to the error navigator, mirrors the loading flag onto the progress indicator and draws the card
 * once a UI model exists. The content reads viewModel, which is only assigned in
 * onAttachedToWindow.
 */
package co.fentetia.atlas.lps.cards.closed

import android.view.LayoutInflater
import androidx.compose.foundation.layout.w2_2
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
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModel.Event.OnBorrowClicked
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModel.Event.OnStart
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModel.LpsClosedCardEffect
import co.fentetia.atlas.lps.cards.closed.content.LpsClosedCardContent
import co.fentetia.atlas.lps.cards.closed.model.LpsClosedCardUiModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

class LpsClosedCardContentView(
  activity: FragmentActivity,
  private val progressIndicator: WithProgressIndicator,
  private val accountStatus: AccountStatus.Closed,
  private val errorNavigator: ActionableErrorNavigator,
) : LpsCardContentView(activity) {

  @Inject
  lateinit var factory: ViewModelProvider.Factory

  private lateinit var viewModel: LpsClosedCardViewModel

  init {
    // The layout is inflated with attachToRoot false and then added explicitly. The cast assumes
    // the layout root is a ComposeView and throws ClassCastException otherwise.
    val root = LayoutInflater.from(context).inflate(R.layout.home_card_closed, this, false) as ComposeView
    addView(root)
    (findBindings(activity, LpsClosedCardComponent.ParentBindings::class.java).getCardFactory().create(activity, activity))
      .inject(this)
    root.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        TalaTheme {
          val state by viewModel.state.collectAsStateWithLifecycle()
          // Keyed on Unit, so OnStart is sent once per composition rather than on every
          // recomposition.
          LaunchedEffect(Unit) {
            viewModel.onEvent(
              OnStart(
                creditLimit = accountStatus.creditLimit,
                productType = accountStatus.productType
              )
            )
          }
          // Collection restarts only if the viewModel instance changes. Effects other than
          // ShowError are ignored.
          LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect: LpsClosedCardEffect ->
              when (effect) {
                is LpsClosedCardEffect.ShowError -> {
                  errorNavigator.handleExceptionOrShowOops(effect.throwable, effect.reloadAction)
                }
                else -> Unit
              }
            }
          }
          if (state.isLoading) {
            progressIndicator.showProgressIndicator()
          } else {
            progressIndicator.hideProgressIndicator()
          }
          // Nothing is drawn while uiModel is null. A tap on borrow sends OnBorrowClicked to the
          // view model.
          state.uiModel?.let { uiModel: LpsClosedCardUiModel ->
            LpsClosedCardContent(
              uiModel = uiModel,
              onBorrowNow = { viewModel.onEvent(OnBorrowClicked) },
              modifier = w2_2.e(Modifier, 1f),
            )
          }
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The non-null assertion throws if the view tree has no ViewModelStoreOwner. The view model is
    // keyed by its class, so views sharing that owner receive the same instance.
    viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[LpsClosedCardViewModel::class.java]
  }
}
