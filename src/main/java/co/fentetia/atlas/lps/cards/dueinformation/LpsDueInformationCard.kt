/*
 * Shows a due-information card for a drawn account by hosting Compose content in a lifecycle-aware
 * card view. Construction injects the view model factory and web view navigator, then installs the
 * content. The view model is fetched only once the card is attached to a window. The content sends
 * a start event with the account status, renders the state's model when present, and turns effects
 * into clearing the card or opening a URL.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.dueinformation.content.LpsDueInformationCardContent
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiActions
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.view.extension.getViewColor
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject
import mx.com.tala.R

/**
 * No constructor taking an AttributeSet exists, so the card can only be created in code.
 */
@SuppressLint("ViewConstructor")
class LpsDueInformationCard(
    context: FragmentActivity,
    accountStatus: AccountStatus.Drawn
) : LifeCycleOwnerCardView(context) {

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var webViewNavigator: WebViewNavigator

    /**
     * Assigned only in onAttachedToWindow; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LpsDueInformationCardViewModel

    init {
        val composeView = ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Fills factory and webViewNavigator before any later code uses them.
        findBindings(context, LpsDueInformationCardComponent.ParentBindings::class.java)
            .provideFactory.create(context).inject(this)

        setCardBackgroundColor(getViewColor(R.color.cardview_background, this))
        elevation = 0f
        // Clears any existing children so the ComposeView is the card's only child.
        removeAllViews()
        addView(composeView)

        composeView.setContent {
            TalaTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on Unit, so it runs once while this content stays composed. OnStart is
                // sent first, and effects are then collected until composition ends. RemoveCard
                // clears the ComposeView itself, leaving the card empty.
                LaunchedEffect(Unit) {
                    viewModel.onEvent(LpsDueInformationUiEvent.OnStart(accountStatus))
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is LpsDueInformationUiEffect.RemoveCard -> removeAllViews()
                            is LpsDueInformationUiEffect.OpenWebView -> webViewNavigator.openOrShowError(effect.url)
                        }
                    }
                }

                // Empty when the model, its action or the text is missing.
                val learnMoreText = uiState.model?.action?.text?.getText() ?: ""

                // Rebuilt whenever the label changes, so OnLearnMore carries the latest
                // learnMoreText.
                val uiActions = remember(learnMoreText) {
                    LpsDueInformationCardUiActions(
                        onLearnMore = {
                            viewModel.onEvent(
                                LpsDueInformationUiEvent.OnLearnMore(learnMoreText)
                            )
                        },
                        onDismiss = { viewModel.onEvent(LpsDueInformationUiEvent.OnDismiss) }
                    )
                }

                val uiModel = uiState.model
                // Nothing is drawn until the state holds a model.
                if (uiModel != null) {
                    LpsDueInformationCardContent(
                        uiModel = uiModel,
                        uiActions = uiActions,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws NullPointerException when no owner is found in the view tree. The provider
        // reuses an existing view model held in that owner's store.
        val lifecycleOwner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(lifecycleOwner, factory)[LpsDueInformationCardViewModel::class.java]
    }
}
