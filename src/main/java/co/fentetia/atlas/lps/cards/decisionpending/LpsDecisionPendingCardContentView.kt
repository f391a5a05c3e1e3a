/*
 * Builds the decision-pending home card as a view that hosts Compose content. Construction
 * inflates a ComposeView layout, injects the view-model factory through the activity's
 * subcomponent, and sets content whose reload callback points at the view model. The view model
 * itself is fetched from the view tree's ViewModelStore only on attach, and is then given the
 * visibility flag passed in at construction.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.decisionpending.content.LpsDecisionPendingContent
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import mx.com.tala.R
import androidx.lifecycle.viewmodel.CreationExtras

class LpsDecisionPendingCardContentView(activity: FragmentActivity, private val visible: Boolean) : LpsCardContentView(activity) {
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDecisionPendingCardViewModel

    init {
        // Inflated without attaching so that the root can be added explicitly; the layout's root
        // must be a ComposeView or the cast below fails.
        val view = LayoutInflater.from(context).inflate(R.layout.home_card_decision_pending, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The injection that follows assigns factory, which onAttachedToWindow needs.
        val composeView = view as ComposeView
        (activity.findBindings(LpsDecisionPendingCardComponent.ParentBindings::class.java))
            .subcomponentFactory()
            .create(activity)
            .inject(this)

        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // viewModel::onReloadButtonClicked is evaluated when this lambda composes, so
            // viewModel must already have been assigned in onAttachedToWindow by then.
            setContent {
                TalaTheme {
                    LpsDecisionPendingContent(
                        onReloadClick = viewModel::onReloadButtonClicked
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no ViewModelStoreOwner is set on this view or on any of its ancestors.
        val owner = this.findViewTreeViewModelStoreOwner()!!
        // Requested from the owner's store by class, so reattaching under the same owner returns
        // the existing view model instead of building a new one.
        viewModel = ViewModelProvider(
            owner.viewModelStore,
            factory,
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        )[LpsDecisionPendingCardViewModel::class]

        // Runs on every attach, always with the value fixed at construction.
        viewModel.onVisibilityChanged(visible)
    }
}
