/*
 * Hosts the installments withdrawal flow. onCreate injects dependencies from a component built for
 * this activity, inflates a layout that holds a Compose view, reads optional draw data from the
 * launch intent and passes it to renderScreenContent. That method builds a single Compose
 * navigation host: the withdrawal host when data exists, otherwise the terms host. Both hosts get
 * the same URL, error, close and product tour callbacks.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import bundle.getSerializableCompat
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityInstallmentsWithdrawalBinding
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navgraph.InstallmentsTermsNavHost
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navgraph.InstallmentsWithdrawalNavHost
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

class LpsInstallmentsWithdrawalActivity : StatesDelegationActivity() {

    /**
     * Returned by provideActivityFeatures, so it must be injected before the base class asks for
     * it.
     */
    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandleImpl

    @Inject
    internal lateinit var webViewNavigator: WebViewNavigatorImpl

    @Inject
    internal lateinit var actionableErrorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var productTourNavigator: ProductTourNavigatorImpl

    /**
     * Set in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var binding: ActivityInstallmentsWithdrawalBinding

    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field, including the one
        // provideActivityFeatures returns, is already set when the base class setup runs.
        findBindings<InstallmentsWithdrawalComponent.ParentBindings>()
            .installmentsWithdrawalComponentFactory()
            .create(this, this, lifecycle, supportFragmentManager)
            .inject(this)

        super.onCreate(savedInstanceState)

        // Inflates with no parent and without attaching, then binds to the resulting view, which
        // setContentView below makes the screen content.
        binding = ActivityInstallmentsWithdrawalBinding.bind(layoutInflater.inflate(R.layout.activity_installments_withdrawal, null, false))

        setContentView(binding.root)

        // Null when the intent has no extras, and a null result leads to the terms-only flow.
        val data: DrawAvailableData? =
            intent.extras?.getSerializableCompat("draw_available_data", DrawAvailableData::class.java)

        renderScreenContent(data)
    }

    private fun renderScreenContent(drawAvailableData: DrawAvailableData?) {
        // Keeps the composition alive when the view detaches from the window and disposes it only
        // when the view tree lifecycle is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        val onOpenUrl = { url: String ->
            webViewNavigator.open(url)
        }
        // Forwards the possibly null throwable and the screen's reload callback to the error
        // navigator.
        val onActionableError = { throwable: Throwable?, reload: () -> Unit ->
            actionableErrorNavigator.handleExceptionOrShowOops(throwable, reload)
        }

        binding.composeView.setContent {
            TalaTheme {
                // Remembered inside setContent, so the same controller survives recompositions and
                // serves whichever host is chosen.
                val navController = rememberNavController()
                // Without draw data only the terms flow is shown
                drawAvailableData?.let {
                    // The let block returns Unit, never null, so the run branch below executes
                    // only when the data itself is null.
                    InstallmentsWithdrawalNavHost(
                        navController = navController,
                        drawAvailableData = it,
                        viewModelFactory = viewModelFactoryWithSavedStateHandle,
                        onOpenUrl = onOpenUrl,
                        onActionableError = onActionableError,
                        onCloseFlow = homeNavigator::openHome,
                        onNavigateToProductTour = productTourNavigator::openProductTour,
                    )
                } ?: kotlin.run {
                    InstallmentsTermsNavHost(
                        navController = navController,
                        viewModelFactory = viewModelFactoryWithSavedStateHandle,
                        onOpenUrl = onOpenUrl,
                        onActionableError = onActionableError,
                        onCloseFlow = homeNavigator::openHome,
                        onNavigateToProductTour = productTourNavigator::openProductTour,
                    )
                }
            }
        }
    }

    /**
     * This empty companion gives the class a Companion object that extension functions can target.
     */
    companion object
}
