/*
 * Renders the expired-account home card in Compose and connects it to LpsExpiredCardViewModel. The
 * constructor inflates a ComposeView, injects the factory and error navigator, and sets content
 * that reads viewModel. onAttachedToWindow fetches that view model, pushes the account state into
 * it and collects its one-off effects.
 */
package co.fentetia.atlas.lps.cards.expired.v2

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModel
import co.fentetia.atlas.lps.cards.expired.v2.content.LpsExpiredV2Content
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

class LpsExpiredV2CardContentView(
    activity: FragmentActivity,
    private val accountVisible: Boolean,
    private val lpsAccount: LpsAccount,
) : LpsCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onAttachedToWindow, yet the composed content reads it, so this relies on
     * the ComposeView composing only after attachment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LpsExpiredCardViewModel

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.home_card_expired_onedraw, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a ComposeView, or this cast throws ClassCastException.
        val rootView = view as ComposeView

        // Fills factory and errorNavigator, which stay uninitialized until this runs; the activity
        // is passed for both create arguments.
        activity.findBindings<LpsExpiredCardComponent.ParentBindings>()
            .lpsExpiredCardComponentFactory()
            .create(activity, activity)
            .inject(this)

        // Keeps the composition across detach and reattach, disposing it only when the view tree's
        // lifecycle is destroyed.
        rootView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        rootView.setContent {
            TalaTheme {
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                val buttonText = stringResource(R.string.lps_expired_home_card_button_v2)

                // While uiModel is null, only the loading dialog is composed.
                viewState.uiModel?.let {
                    LpsExpiredV2Content(
                        modifier = Modifier.fillMaxWidth(),
                        uiModel = it,
                        onReapplyNow = remember(this, buttonText) {
                            {
                                viewModel.onReapplyButtonClicked("primary", buttonText)
                            }
                        },
                    )
                }

                TalaDialog.Loading(
                    isVisible = viewState.isLoading,
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same view model comes back while the tree's store owner holds it, so a reattach
        // reuses its state; the !! throws if the view tree has no owner.
        viewModel = ViewModelProvider(
            owner = findViewTreeViewModelStoreOwner()!!,
            factory = factory,
        )[LpsExpiredCardViewModel::class]

        viewModel.updateAccountState(lpsAccount, accountVisible)

        launchWithLifecycle {
            // Each ShowError effect passes its throwable and reload action to
            // handleExceptionOrShowOops.
            viewModel.uiEffects.collect { uiEffect ->
                when (uiEffect) {
                    is LpsExpiredCardViewModel.LpsExpiredCardUiEffect.ShowError -> {
                        errorNavigator.handleExceptionOrShowOops(
                            uiEffect.throwable,
                            uiEffect.reloadAction,
                        )
                    }
                }
            }
        }
    }
}
