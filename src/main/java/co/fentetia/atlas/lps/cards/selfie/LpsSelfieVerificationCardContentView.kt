/*
 * Hosts the selfie verification card as Compose content inside a card view, and must live in a
 * FragmentActivity. Construction finds the activity, builds an injection component from its
 * bindings and supportFragmentManager, injects the factory and launcher, then swaps the card's
 * children for one ComposeView. The view model is only fetched in onAttachedToWindow, so the
 * composition relies on this view's attach running before it reads viewModel. The composed content
 * sends OnStart, turns each OpenSelfieVerificationFlow effect into a launcher call, and forwards
 * Verify Now taps as events.
 */
package co.fentetia.atlas.lps.cards.selfie

import android.content.Context
import android.view.View
import android.view.ViewGroup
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
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.selfie.content.LpsSelfieVerificationCardContent
import co.fentetia.atlas.lps.cards.selfie.di.LpsSelfieVerificationCardComponent
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findViewActivity
import javax.inject.Inject

/**
 * selfieState is captured at construction and sent to the view model as OnStart from the
 * composition.
 */
public class LpsSelfieVerificationCardContentView(
    context: Context,
    private val selfieState: LpsCardUiState.SelfieVerificationState
) : LpsCardContentView(context) {
    /**
     * Filled by inject in init and used in onAttachedToWindow to build viewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var selfieVerificationLauncher: SelfieVerificationLauncher

    /**
     * Set on attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LpsSelfieVerificationCardViewModel

    init {
        val composeView = ComposeView(context)
        composeView.id = View.generateViewId()
        composeView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The cast fails for any non-FragmentActivity host, because the component needs its
        // supportFragmentManager.
        val activity = findViewActivity() as? FragmentActivity
            ?: throw IllegalArgumentException("Has to be hosted inside a FragmentActivity")
        // Injection runs here so the factory and launcher exist before the view is attached.
        findBindings<LpsSelfieVerificationCardComponent.ParentBindings>(
            activity
        ).lpsSelfieVerificationCardComponentFactory.createComponent(activity.supportFragmentManager).inject(this)

        elevation = 0f
        // Clears any children the base card added, leaving the ComposeView as the only child.
        removeAllViews()
        addView(composeView)

        composeView.setContent {
            TalaTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, so it runs once while this content stays composed. OnStart is
                // sent before effects are collected, and collect suspends here to handle effects
                // until the effect leaves composition.
                LaunchedEffect(Unit) {
                    viewModel.onEvent(LpsSelfieVerificationCardUiEvent.OnStart(selfieState))
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is LpsSelfieVerificationCardUiEffect.OpenSelfieVerificationFlow -> {
                                selfieVerificationLauncher.launch(
                                    mode = effect.selfieMode,
                                    documentName = effect.documentName
                                )
                            }
                        }
                    }
                }
                // Nothing is drawn until the state carries a uiModel.
                val uiModel = state.uiModel ?: return@TalaTheme
                LpsSelfieVerificationCardContent(
                    uiModel = uiModel,
                    onVerifyNow = {
                        state.documentName?.let {
                            viewModel.onEvent(
                                LpsSelfieVerificationCardUiEvent.OnVerifyNowClicked(
                                    documentName = it
                                )
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws NullPointerException if no ViewModelStoreOwner is set in the view tree.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The owner's store returns the same instance to every view that shares it.
        viewModel = ViewModelProvider(owner, factory)[LpsSelfieVerificationCardViewModel::class.java]
    }
}
