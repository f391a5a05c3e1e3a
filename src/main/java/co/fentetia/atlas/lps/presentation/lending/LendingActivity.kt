/*
 * Hosts the lending offer flow. It injects its dependencies, reads the draw-availability extra and
 * sends it to the flow view model. It then renders a Compose navigation display once the view
 * model's state carries a starting nav key. Exits from the flow go through the injected
 * navigators: errors go to the actionable error navigator, line summary goes to its navigator, and
 * installments terms starts the withdrawal activity from the installments navigator's activity.
 * Injection runs before super.onCreate, and the view model is built lazily from an injected
 * factory, so nothing reads injected fields before they are set.
 */
package co.fentetia.atlas.lps.presentation.lending

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bundles.getParcelableCompat
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLendingBinding
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKeyImpl
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class LendingActivity : StatesDelegationActivity() {

    companion object

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures
    /**
     * Returns the lateinit field, so calling this before injection in onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun provideActivityFeatures(): ActivityFeatures =
        sessionTrackingVisibleActivityFeatures

    /**
     * Factory handed to the nav display for building its view models. It is separate from the
     * activity-level factory used for the flow view model.
     */
    @Inject
    lateinit var navKeyViewModelFactory: ViewModelFactoryWithNavKeyImpl

    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var lineSummaryNavigator: LpsLineSummaryNavigatorImpl

    @Inject
    lateinit var installmentsTermsNavigator: LpsInstallmentsTermsNavigatorImpl

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * inject has run.
     */
    private val viewModel: LendingOfferFlowViewModel by viewModels(
        factoryProducer = { activityViewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the activity component from the parent bindings and injects this activity. This
        // comes before super.onCreate, so every injected field is set before the base class's
        // onCreate runs.
        findBindings(LendingActivityComponent.ParentBindings::class.java)
            .lendingActivityComponentFactory()
            .create(this, this, lifecycle, supportFragmentManager)
            .inject(this)

        super.onCreate(savedInstanceState)

        // The block gets the intent extras. requireNotNull throws IllegalArgumentException if the
        // extra cannot be read as DrawAvailableData.
        ExtraDataProvider.withRequiredExtras(this, "extra_draw_available_data") { extras ->
            val data = requireNotNull(
                extras.getParcelableCompat("extra_draw_available_data", DrawAvailableData::class.java)
            )
            // Sent on every onCreate, including recreation, and always before the content view is
            // built.
            viewModel.onStart(
                LendingOfferFlowViewModel.Event.OnStart(data)
            )

            // The binding is assigned only inside the extras block, so it stays uninitialized if
            // that block does not run.
            binding = ActivityLendingBinding.inflate(layoutInflater).also {
                setContentView(it.root)

                it.composeView.apply {
                    // Disposes the composition when the view detaches from its window or is
                    // released from a pooling container.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                    )

                    setContent {
                        TalaTheme {
                            // Collects only while the lifecycle is at least STARTED and recomposes
                            // on each new state.
                            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                            // Nothing is drawn while the nav key is null, which leaves the compose
                            // view empty until the view model supplies one.
                            uiState.navKey?.let { navKey ->
                                LendingNavDisplay(
                                    initialNavKey = navKey,
                                    viewModelFactory = navKeyViewModelFactory,
                                    onClose = ::finish,
                                    onShowActionableError = { exception, listener ->
                                        errorNavigator.handleExceptionOrShowOops(
                                            t = exception,
                                            reloadAction = listener,
                                        )
                                    },
                                    onNavigateToLineSummary = {
                                        lineSummaryNavigator.openLineSummary()
                                    },
                                    onNavigateToInstallmentsTerms = {
                                        val context = installmentsTermsNavigator.activity
                                        context.startActivity(
                                            Intent(context, LpsInstallmentsWithdrawalActivity::class.java)
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate inside the extras block; reading it earlier throws.
     */
    private lateinit var binding: ActivityLendingBinding
}
