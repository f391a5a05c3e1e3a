/*
 * Builds a card view whose only child is a Compose view that shows the mandate setup card. While
 * it is being constructed, the view finds its host FragmentActivity, builds a dependency component
 * from that activity's bindings and injects its factory and launcher. Only after that does it set
 * the Compose content. The view model is fetched later, when the view is attached to a window. The
 * continue callback relies on that attach step having run, because it first calls the view model
 * and then starts mandate registration.
 */
package co.fentetia.atlas.lps.cards.mandate

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.mandate.content.LpsMandateSetupCardContent
import co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModel
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.mandate.MandateRegistrationLauncher
import co.fentetia.view.extension.findViewActivity
import javax.inject.Inject

class LpsMandateSetupCardContentView(
    context: Context,
    private val cardState: LpsCardUiState.MandateSetupRequiredCard
) : LpsCardContentView(context) {
    /**
     * Set in onAttachedToWindow, not in init, and read by the continue callback.
     */
    private lateinit var viewModel: LpsMandateSetupCardViewModel

    /**
     * Injected during init and used on attach to build the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Starts registration with the setup URL and product from the card state.
     */
    @Inject
    lateinit var mandateRegistrationLauncher: MandateRegistrationLauncher

    init {
            ComposeView(context).apply {
                id = View.generateViewId()
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // The activity is found from the card view itself. If the host is not a
                // FragmentActivity, the constructor throws IllegalArgumentException.
                val fragmentActivity = this@LpsMandateSetupCardContentView.findViewActivity()
                val fragment = fragmentActivity as? FragmentActivity
                    ?: throw IllegalArgumentException("Has to be hosted inside a FragmentActivity")
                // A new component is built for each card from the activity's support fragment
                // manager. Injection runs before setContent, so both injected fields are set
                // before any content can be clicked.
                fragment
                    .findBindings<LpsMandateSetupCardComponent.ParentBindings>()
                    .lpsMandateSetupCardComponentFactory()
                    .create(fragment.supportFragmentManager)
                    .inject(this@LpsMandateSetupCardContentView)

                // The card itself hosts the compose view as its only child.
                this@LpsMandateSetupCardContentView.elevation = 0f
                // Clears any children the base view holds before adding this ComposeView.
                this@LpsMandateSetupCardContentView.removeAllViews()
                this@LpsMandateSetupCardContentView.addView(this)
                // The composition is disposed when the view tree lifecycle owner is destroyed, not
                // when the view detaches. Detaching and reattaching the view therefore keeps its
                // content.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        // On continue, the view model is notified first and the registration
                        // launcher runs second.
                        LpsMandateSetupCardContent(
                            modifier = Modifier.fillMaxWidth(1f),
                            onContinue = {
                                viewModel.setupMandate()

                                mandateRegistrationLauncher.launch(
                                    setupUrl = cardState.mandateSetupUrl,
                                    product = cardState.product
                                )
                            }
                        )
                    }
                }
            }
    }

    /**
     * The view tree's ViewModelStoreOwner is looked up here, after attachment. The !! throws if
     * the tree has no owner. Attaching again under the same owner returns the same view model
     * instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel = ViewModelProvider(
            owner = findViewTreeViewModelStoreOwner()!!,
            factory = factory
        ).get(LpsMandateSetupCardViewModel::class.java)
    }
}
