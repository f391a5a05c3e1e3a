/*
 * Shows the expired one-draw card as Compose content inside an inflated layout and connects it to
 * a view model. The constructor injects the factory and sets up the Compose content. The view
 * model is only resolved when the view is attached to the window, from the nearest view-tree
 * ViewModelStoreOwner, then given the side-effect flag and bound with the progress indicator. The
 * primary button sends its click and label to the view model, so it needs that attach to have
 * happened first.
 */
package co.fentetia.atlas.lps.cards.expired.onedraw

import cardview.CardContentView
import resources.LpsStrings
import databinding.LpsExpiredOneDrawCardBinding
import composeutils.stringResource
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.application.ApplicationListener
import co.fentetia.atlas.lps.cards.expired.ExpiredCardBinder
import co.fentetia.atlas.lps.cards.expired.LpsExpiredOneDrawCardViewModel
import co.fentetia.atlas.lps.cards.expired.onedraw.content.LpsExpiredOneDrawContent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindContract
import co.fentetia.m3.theme.TalaComposeTheme
import javax.inject.Inject

internal class LpsExpiredOneDrawCardContentView(
    activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val applicationListener: ApplicationListener,
    private val shouldExecuteSideEffects: Boolean,
    private val onAccountRecreationSuccessful: () -> Unit
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: LpsExpiredOneDrawCardViewModel
    /**
     * Property initializers run in declaration order before the init block, so binding.composeView
     * exists when initComposeView runs.
     */
    private val binding = LpsExpiredOneDrawCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        ExpiredCardBinder.viewInjector.inject(this, activity)
        initComposeView()
    }

    private fun initComposeView(): ComposeView {
        val composeView = binding.composeView.apply {
            // The composition survives detach and reattach and is disposed only when the view-tree
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        renderHomeCardContent(composeView)
        return composeView
    }

    private fun bindViewModel() {
        bindContract(
            view = this,
            contract = viewModel.contract(),
            progressIndicatorView = progressIndicator
        )
    }

    private fun renderHomeCardContent(composeView: ComposeView) {
        composeView.setContent {
            TalaComposeTheme {
                // The label is resolved inside the composition and captured by the click lambda,
                // so the view model gets the text the button shows.
                val buttonText = stringResource(LpsStrings.primaryButton)
                LpsExpiredOneDrawContent(
                    onButtonClick = { viewModel.onActionClicked("primary", buttonText) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This throws if neither this view nor an ancestor has a ViewModelStoreOwner. The same
        // owner returns the same view model instance on each reattach.
        viewModel = this.findViewTreeViewModelStoreOwner()!!.let {
            ViewModelProvider(
                it,
                factory
            ).get(LpsExpiredOneDrawCardViewModel::class.java)
        }
        // The flag is set before the contract is bound, and both steps run again on every attach.
        viewModel.setShouldExecuteSideEffects(shouldExecuteSideEffects)
        bindViewModel()
    }

}
