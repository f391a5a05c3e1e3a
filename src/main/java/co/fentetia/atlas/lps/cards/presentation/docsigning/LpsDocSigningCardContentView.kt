/*
 * Hosts a Compose-rendered document-signing card inside a classic Android view. The constructor
 * injects dependencies from the hosting FragmentActivity and installs a ComposeView.
 * onAttachedToWindow later obtains the view model and starts collecting its navigation effects.
 * The composable shows the view model's uiState, sends OnStart with the card state once, and
 * forwards CTA taps. Effects coming back from the view model are turned into withdraw or home
 * navigation.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.get
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.presentation.docsigning.content.LpsDocSigningCardContent
import co.fentetia.atlas.lps.cards.presentation.docsigning.di.LpsDocSigningCardComponent
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.common.mvvm.ext.launchInScope
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.view.extension.findViewActivity
import javax.inject.Inject

class LpsDocSigningCardContentView(context: Context, private val docSigningState: LpsCardUiState.DocSigningState) : LpsCardContentView(context) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var lpsWithdrawNavigationHandler: LpsWithdrawNavigationHandler

    @Inject
    lateinit var homeNavigator: HomeNavigator

    /**
     * Assigned only in onAttachedToWindow; being lateinit, any read before the first attach
     * throws.
     */
    private lateinit var viewModel: LpsDocSigningCardViewModel

    /**
     * A generated id is needed for Compose state saving; the view fills the parent's width and its
     * height wraps the card content.
     */
    private val composeView = ComposeView(context).apply {
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    init {
        // Any other host fails fast here, because the bindings below are looked up on a
        // FragmentActivity.
        val activity = findViewActivity().let {
            return@let (it as? FragmentActivity) ?: throw IllegalArgumentException("Has to be hosted inside a FragmentActivity")
        }
        // Fills factory and both navigators, which onAttachedToWindow relies on.
        activity.findBindings<LpsDocSigningCardComponent.ParentBindings>().lpsDocSigningCardComponentFactory.create(activity).inject(this)

        elevation = 0f

        // Leaves composeView as the only child, whatever the base class may already hold.
        removeAllViews()
        addView(composeView)

        composeView.setContent {
            TalaTheme {
                // Content composes only once the ComposeView is attached, after this view's
                // onAttachedToWindow has set viewModel.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on Unit, so OnStart is sent once each time this composition enters, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.onEvent(LpsDocSigningCardUiEvent.OnStart(docSigningState))
                }

                // Nothing is drawn until the view model supplies a card model.
                val uiState = state.lpsDocSigningCardUiModel ?: return@TalaTheme

                LpsDocSigningCardContent(
                    uiModel = uiState,
                    onCtaClicked = { viewModel.onEvent(LpsDocSigningCardUiEvent.OnCtaClicked) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The !! throws when no ViewModelStoreOwner is in the view tree; card views under the same
        // owner get the same view model instance.
        viewModel = ViewModelProvider(
            owner = findViewTreeViewModelStoreOwner()!!,
            factory = factory,
        ).get<LpsDocSigningCardViewModel>()

        // Each effect is mapped to exactly one navigator call.
        launchInScope {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is LpsDocSigningCardViewModel.UiEffect.NavigateToWithdraw -> {
                        lpsWithdrawNavigationHandler.handleNavigationEvent(effect.event)
                    }
                    is LpsDocSigningCardViewModel.UiEffect.NavigateToHome -> {
                        homeNavigator.openHome()
                    }
                }
            }
        }
    }
}
