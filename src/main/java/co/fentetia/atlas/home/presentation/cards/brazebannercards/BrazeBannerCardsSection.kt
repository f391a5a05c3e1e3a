/*
 * Hosts a Compose row of Braze banners inside a classic view, driven by a view model scoped to the
 * view tree's owner. Construction injects the factory, and attaching creates the view model and
 * only then adds the ComposeView. That order matters because composition reads viewModel, a
 * lateinit field that is unset until attach.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger.BrazeBannerCardsComponent
import co.fentetia.common.mvvm.view.LifeCycleOwnerFrameLayout
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.view.extension.findViewActivity
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class BrazeBannerCardsSection(
    context: Context,
    shouldAddPadding: Boolean
) : LifeCycleOwnerFrameLayout(context) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BrazeBannerCardsViewModel

    init {
        // The view must sit in a FragmentActivity, or this cast throws. That activity is passed
        // twice to the component factory.
        val activity = findViewActivity() as FragmentActivity
        findBindings(activity, BrazeBannerCardsComponent.ParentBindings::class.java)
            .brazeBannerCardsComponentFactory()
            .create(activity, activity)
            .inject(this)
    }

    /**
     * This initializer runs after the init block, so factory is injected by then, but viewModel is
     * still unset until attach.
     */
    private val composeView = ComposeView(context).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            TalaTheme {
                HorizontalBannerCardsList(
                    banners = uiState.value.banners,
                    modifier = Modifier.padding(
                        start = Dimensions.Spacers.standard,
                        top = Dimensions.Spacers.standard,
                        end = Dimensions.Spacers.standard,
                        bottom = if (shouldAddPadding) Dimensions.Spacers.standard else Dimensions.Spacers.small
                    )
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The provider returns the view model already stored in this owner, if there is one, so
        // the same owner keeps the same instance. The call throws if no owner is set on the view
        // tree.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)
            .get(BrazeBannerCardsViewModel::class.java)
        // This runs after viewModel is assigned, so the composition that starts on attach finds it
        // initialized.
        addView(composeView)
    }
}
