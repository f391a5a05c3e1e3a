/*
 * Shows a page telling the user that a cash-out through a named channel is delayed, and sends both
 * of its buttons and the system back gesture to the view model. In onCreate the activity injects
 * itself through a component factory found by findBindings, then calls super, reads the channel
 * name from the launching intent, registers a back callback and sets a ComposeView as its content.
 * The view model decides what each event does, so the activity never finishes itself.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class CashOutDelayedDetailsActivity : StatesDelegationActivity() {

    /**
     * This reads a lateinit field, so it throws if it is called before inject has run in onCreate.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so nothing may touch it before
     * injection.
     */
    private val viewModel: CashOutDelayedDetailsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    companion object {
        private const val KEY_CHANNEL_NAME = "channel_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields are already set when
        // the base class starts its own setup.
        findBindings<CashOutDelayedDetailsActivityComponent.ParentBindings>().cashOutDelayedDetailsFactory
            .create(this, this, supportFragmentManager, this).inject(this)
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the title is then formatted with an empty
        // channel name.
        intent.getStringExtra(KEY_CHANNEL_NAME).orEmpty().also { channelName ->
            onBackPressedDispatcher.addCallback {
                viewModel.handleEvent(CashOutDelayedDetailsViewModel.Event.OnClose)
            }
            setContentView(
                ComposeView(this).apply {
                    // The composition is disposed only when the view tree's lifecycle is
                    // destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        TalaTheme {
                            CashOutDelayedDetailsScreen(
                                channelName = channelName,
                                onGotItClick = {
                                    viewModel.handleEvent(CashOutDelayedDetailsViewModel.Event.OnProceed)
                                },
                                onCloseClick = {
                                    viewModel.handleEvent(CashOutDelayedDetailsViewModel.Event.OnClose)
                                },
                            )
                        }
                    }
                }
            )
        }
    }
}
