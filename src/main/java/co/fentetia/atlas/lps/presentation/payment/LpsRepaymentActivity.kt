/*
 * Hosts the repayment screen: it builds its own injection component, injects its fields, then
 * calls super.onCreate and shows a Compose UI inside an inflated layout. The UI renders the view
 * model's state and sends back, amount changes and proceed taps to view model methods. One-off
 * effects from the view model are collected and routed to the error navigator, to finish, or to
 * the navigation handler. Last, the required "params" extra is read and passed to the view model's
 * initialize.
 */
package co.fentetia.atlas.lps.presentation.payment

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityComposableWithActionableErrorBinding
import co.fentetia.atlas.lps.presentation.payment.content.LpsRepaymentContent
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiActions
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class LpsRepaymentActivity : StatesDelegationActivity() {

    /**
     * Set by lpsRepaymentComponent.inject; as lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate right after super.onCreate, before the Compose content is attached to
     * binding.composeView.
     */
    internal lateinit var binding: ActivityComposableWithActionableErrorBinding

    /**
     * Created lazily on first access with the injected factory, so that first access has to come
     * after inject has run.
     */
    private val viewModel: LpsRepaymentViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Injected as the concrete implementation type, not an interface; it receives every
     * NavigationEvent effect.
     */
    @Inject
    internal lateinit var lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl

    /**
     * Returns an injected field, so it only yields a value once inject has run, which is why
     * inject comes before super.onCreate.
     */
    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Gets the factory from the app-level bindings and passes this activity twice, once as
        // LpsRepaymentActivity and once as FragmentActivity.
        val lpsRepaymentComponent = findBindings<LpsRepaymentComponent.ParentBindings>()
            .lpsRepaymentComponentFactory()
            .createComponent(this, this)
        lpsRepaymentComponent.inject(this)

        // Must be called AFTER inject is called.
        super.onCreate(savedInstanceState)
        binding = ActivityComposableWithActionableErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Wire up the Compose UI functionality
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    val windowInfo = LocalWindowInfo.current
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val focusRequester = remember { FocusRequester() }
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // Keyed on windowInfo; each time the window becomes focused, focus moves to
                    // the element holding focusRequester and the keyboard is shown, skipped if no
                    // controller is present.
                    LaunchedEffect(windowInfo) {
                        snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
                            if (isWindowFocused) {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        }
                    }
                    // Remembered so the same actions object, bound to the same view model, is
                    // reused across recompositions.
                    val uiActions = remember {
                        LpsRepaymentUiActions(
                            onBack = viewModel::onNavigateBack,
                            onAmountChanged = viewModel::onAmountChanged,
                            onProceed = viewModel::onProceed
                        )
                    }
                    LpsRepaymentContent(
                        uiState = uiState,
                        uiActions = uiActions,
                        focusRequester = focusRequester,
                        modifier = Modifier.fillMaxSize()
                    )
                    // Drawn after the content, so the loading dialog sits on top whenever
                    // uiState.isLoading is true.
                    TalaDialog.Loading(isVisible = uiState.isLoading)
                }
            }
        }
        // The when covers the three effect types handled here: error, close and navigation.
        collectWhenStarted {
            viewModel.effects.collect { viewModelEffect ->
                when (viewModelEffect) {
                    is LpsRepaymentViewModel.Effect.ShowActionableError -> {
                        // Hands over both the error and its reload action.
                        errorNavigator.handleExceptionOrShowOops(
                            viewModelEffect.error,
                            viewModelEffect.reloadAction
                        )
                    }
                    is LpsRepaymentViewModel.Effect.Close -> {
                        finish()
                    }
                    is LpsRepaymentViewModel.Effect.NavigationEvent -> {
                        lpsPaymentNavigationHandler.navigateTo(viewModelEffect.event)
                    }
                }
            }
        }

        // The key here and in getParcelable must match. The non-null cast throws if the
        // extra is absent or unreadable, before initialize is reached.
        ExtraDataProvider.withRequiredExtras(this, "params") { extras ->
            val params = BundleCompat.getParcelable(
                extras,
                "params",
                LpsRepaymentParameters::class.java
            ) as LpsRepaymentParameters
            // Runs on every onCreate, so it also runs again when the activity is recreated.
            viewModel.initialize(params)
        }
    }

    /**
     * Empty companion object with no members.
     */
    internal companion object
}
