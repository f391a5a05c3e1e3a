/*
 * Shows a full-screen network error dialog and reports back to the launching screen whether its
 * pending callback should run. In onCreate, injection runs before super.onCreate, then the Compose
 * content is set, back presses are routed to the view model, and the current airplane-mode state
 * is sent as the first event. The view model's state drives the dialog, and its events finish the
 * activity with result code 2000 and a boolean extra. Dismiss, retry and back are all sent to the
 * view model as events instead of acting directly.
 */
package co.fentetia.atlas.android.core.connectivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModel
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModel.Event
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModel.NetworkErrorEvent.FinishWithCallback
import co.fentetia.atlas.android.core.presentation.connectivity.NetworkErrorMessageViewModel.NetworkErrorEvent.FinishWithNoCallback
import co.fentetia.common.errorhandling.presentation.compose.ActionableNetworkErrorDialog
import co.fentetia.common.mvvm.ext.collectWithLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utils.network.isAirplaneModeOn
import javax.inject.Inject

class NetworkErrorMessageActivity : VisibleActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then, which
     * the injection at the top of onCreate ensures.
     */
    private val viewModel: NetworkErrorMessageViewModel by viewModels { viewModelFactory }

    /**
     * Created only when onCreate registers it. Because it is enabled, system back never finishes
     * the activity by default, and the view model decides the outcome.
     */
    private val onBackPressedCallback = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.send(Event.NavigateBack)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // NEW_TASK allows starting this screen from a Context that is not an Activity.
            return Intent(context, NetworkErrorMessageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the injected factory exists before anything can touch
        // the view model.
        findBindings(NetworkErrorMessageComponent.ParentBindings::class.java).getNetworkErrorMessageActivityFactory().create(this).injectNetworkErrorMessageActivity(this)
        super.onCreate(savedInstanceState)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    TalaTheme {
                        NetworkFailureDialog()
                    }
                }
            },
        )
        onBackPressedDispatcher.addCallback(onBackPressedCallback.value)
        // Sent last, after the dialog and back handling are in place.
        viewModel.send(Event.DisplayNetwork(isAirplaneModeOn()))
    }

    @Composable
    private fun NetworkFailureDialog() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewState by viewModel.state.collectAsStateWithLifecycle()
        // The Unit key starts collection once when the dialog enters composition, not again on
        // each recomposition.
        LaunchedEffect(Unit) {
            lifecycleOwner.collectWithLifecycle(viewModel.events) { networkErrorEvent ->
                // The extra tells the caller whether to run its pending callback
                when (networkErrorEvent) {
                    is FinishWithCallback -> {
                        val intent = Intent()
                        intent.putExtra("invoke callback", true)
                        // Both branches use the same result code. The caller can only tell them
                        // apart by the "invoke callback" extra.
                        setResult(2000, intent)
                        finish()
                    }
                    is FinishWithNoCallback -> {
                        val intent = Intent()
                        intent.putExtra("invoke callback", false)
                        setResult(2000, intent)
                        finish()
                    }
                }
            }
        }

        // Nothing is drawn until the view model publishes a non-null state.
        viewState?.let { state ->
            ActionableNetworkErrorDialog(
                onDismissAction = {
                    viewModel.send(Event.DismissClick)
                },
                onRetryAction = {
                    viewModel.send(Event.TryAgainClick)
                },
                networkStatusEvent = state.status,
            )
        }
    }
}
