/*
 * Shows a payment entry screen built with Compose inside a view-binding layout. In onCreate,
 * dependencies are injected, the layout is inflated and the Compose content is set, and then the
 * "params" extra is handed to the view model. The composition collects the view model's state and
 * event flows. The state drives Content and a dialog, and a Finish event closes the activity. User
 * input goes back to the view model through method references held in a single UI actions object.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.payment.onedraw.content.Content
import co.fentetia.atlas.lps.presentation.payment.onedraw.model.LpsPaymentOneDrawUiActions
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaComposeTheme
import databinding.ActivityLpsPaymentOneDrawBinding
import extras.withExtras
import features.SessionTrackingFeatures
import javax.inject.Inject

class LpsPaymentOneDrawActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
    /**
     * Returns the injected field, so it is only valid after injection in onCreate has run.
     */
    override val activityFeatures: SessionTrackingFeatures
        get() = sessionTrackingVisibleActivityFeatures

    private lateinit var binding: ActivityLpsPaymentOneDrawBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily on first access from the injected factory, so the factory must already be set
     * by then; the first access happens in the composition or in loadParameters.
     */
    private val viewModel: ThermalAreaViewModel by viewModels {
        factory
    }

    private fun inflateBinding() {
        binding = ActivityLpsPaymentOneDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object;

    private fun setupComposeView() = binding.composeView.apply {
        // Dispose the composition when the view tree lifecycle is destroyed instead of on detach
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        renderScreenContent()
    }

    private fun ComposeView.renderScreenContent() {
        setContent {
            TalaComposeTheme {
                val state by viewModel.asFluxPage.collectAsStateWithLifecycle()
                val events by viewModel.asFlight.collectAsStateWithLifecycle()
                val windowInfo = LocalWindowInfo.current
                val amountFocusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                // Each time the window gains focus, the amount field is focused and the soft
                // keyboard is shown. The effect is keyed on windowInfo, so it restarts if that
                // object changes.
                LaunchedEffect(windowInfo) {
                    snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
                        if (isWindowFocused) {
                            amountFocusRequester.requestFocus()
                            keyboardController?.show()
                        }
                    }
                }
                // This effect reruns whenever the collected event value changes, and only the
                // Finish value closes the activity.
                LaunchedEffect(events) {
                    if (events == AmountDepositedListener.Finish) {
                        finish()
                    }
                }
                run {
                    Content(
                        uiState = state,
                        uiActions = remember {
                            LpsPaymentOneDrawUiActions(
                                onNavigateBack = viewModel::onNavigateBack,
                                onAmountChanged = viewModel::onAmountChanged,
                                onProceed = viewModel::onProceed,
                            )
                        },
                        amountFocusRequester = amountFocusRequester,
                        modifier = Modifier.fillMaxSize(),
                    )
                    TalaDialog(
                        uiState = state.dialog,
                    )
                }
            }
        }
    }

    // region Lifecycle.

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate uses them.
        Logistics.inject(this)
        super.onCreate(savedInstanceState)

        inflateBinding()
        // The Compose view is set up before the parameters are loaded, so its first frames may
        // show the view model's initial state.
        setupComposeView()

        withExtras(arrayOf("params")) { bundle ->
            // The typed getParcelable overload is only available from API 33
            val parameters = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("params", LpsPaymentOneDrawParameters::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("params") as? LpsPaymentOneDrawParameters
            }
            // If the extra is missing or has the wrong type, both branches give null, and this
            // cast then throws instead of passing null on.
            viewModel.loadParameters(parameters as LpsPaymentOneDrawParameters)
        }
    }

    // endregion Lifecycle.
}
