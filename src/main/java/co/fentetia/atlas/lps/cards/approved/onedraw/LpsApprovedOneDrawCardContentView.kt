/*
 * A card view that hosts a Compose screen for an approved one-draw offer and connects it to its
 * view model. The init block injects the factory and sets the Compose content. The view model
 * itself is only obtained in onAttachedToWindow, from the view tree's ViewModelStoreOwner, and is
 * then initialized with the constructor's credit limit and flags. The composable collects the view
 * model's state, mirrors its loading flag onto the supplied progress indicator, and draws the
 * content once a UI model exists. A borrow click is forwarded as the primary CTA.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import card.CardContentView
import co.fentetia.atlas.lps.cards.approved.LpsApprovedOneDrawInjectComponent
import co.fentetia.atlas.lps.cards.approved.onedraw.content.LpsApprovedOneDrawContent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.m3.theme.TalaComposeTheme
import databinding.LpsApprovedOneDrawCardContentBinding
import javax.inject.Inject

class LpsApprovedOneDrawCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val creditLimit: Money,
    private val hasRepaidBeforeDpd: Boolean,
    private val executeSideEffects: Boolean,
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Inflating with attachToParent set to true adds the layout directly under this card view.
     */
    private val binding: LpsApprovedOneDrawCardContentBinding =
        LpsApprovedOneDrawCardContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private lateinit var viewModel: LpsApprovedOneDrawCardViewModel

    init {
        // Injection must run before onAttachedToWindow, which reads the factory.
        LpsApprovedOneDrawInjectComponent.Companion.get(activity).inject(this)
        createComposeView()
    }

    private fun createComposeView(): ComposeView {
        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not each
        // time the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        renderHomeCardContent(composeView)

        return composeView
    }

    private fun renderHomeCardContent(composeView: ComposeView) {
        // The lambda reads the lateinit viewModel, so composition must not happen before
        // onAttachedToWindow assigns it.
        composeView.setContent {
            val viewState by viewModel.getViewState().collectAsStateWithLifecycle()
            // This runs during composition, so the progress indicator is updated again on every
            // recomposition caused by a new view state.
            updateProgress(viewState)
            TalaComposeTheme {
                // Nothing is drawn while uiModel is null, that is, until initialize has mapped the
                // credit limit.
                viewState.uiModel?.let { uiModel ->
                    LpsApprovedOneDrawContent(
                        uiModel = uiModel,
                        onBorrowNowClick = {
                            viewModel.onBorrowNow(
                                cta = "primary",
                                buttonText = uiModel.button
                            )
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    private fun updateProgress(viewState: LpsApprovedOneDrawCardViewState) {
        if (viewState.isLoading) {
            progressIndicator.showProgressIndicator()
        } else {
            progressIndicator.dismissProgressIndicator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This throws if no ViewModelStoreOwner is set on the view tree.
        val owner = this.findViewTreeViewModelStoreOwner()!!
        // The same owner yields the same view model instance, so a re-attached view reuses it, but
        // initialize still runs again on each attach.
        viewModel = ViewModelProvider(owner, factory).get(LpsApprovedOneDrawCardViewModel::class.java)
        viewModel.initialize(creditLimit, hasRepaidBeforeDpd, executeSideEffects)
    }
}
