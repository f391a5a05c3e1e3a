/*
 * Shows the details of a loan offer by hosting a Compose screen inside a view-binding layout. The
 * activity is injected first, then reads an amount, an account id and a product type from its
 * launch extras. The Compose tree watches the view model's UI state and event state. An Idle event
 * state asks the view model to select the offer with those extras, and a Finish event state closes
 * the activity. One-shot effects are collected separately and sent either to the error navigator
 * or to the withdraw navigation handler.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsOfferDetailsBinding
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiActions
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme

/**
 * See [LpsOfferDetailsComponent]
 */
class LpsOfferDetailsActivity : StatesDelegationActivity() {
    /**
     * Created lazily through the injected factory, so it must not be read before injection in
     * onCreate.
     */
    private val viewModel by viewModels<LpsOfferDetailsViewModel> { factory }

    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures
    lateinit var factory: ViewModelProvider.Factory
    lateinit var errorNavigator: ActionableErrorNavigator
    lateinit var lpsWithdrawNavigationHandler: LpsWithdrawNavigationHandlerImpl
    private lateinit var binding: ActivityLpsOfferDetailsBinding

    companion object {
        const val KEY_AMOUNT = "amount"
        const val KEY_ACCOUNT_ID = "accountId"
        const val KEY_PRODUCT_TYPE = "productType"
    }

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected fields behind provideActivityFeatures and
        // the view model factory already hold values when the base class starts.
        findBindings<LpsOfferDetailsComponent.ParentBindings>()
            .getComponentFactory
            .create(this, this)
            .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityLpsOfferDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ExtraDataProvider.withRequiredExtras(
            this,
            KEY_AMOUNT,
            KEY_ACCOUNT_ID,
            KEY_PRODUCT_TYPE
        ) { bundle ->
            val amount = (bundle.getSerializable(KEY_AMOUNT) as? Money) ?: return@withRequiredExtras
            // Bundle.getLong gives 0 when the key is absent, so a missing id reaches the view
            // model as 0.
            val accountId: Long = bundle.getLong(KEY_ACCOUNT_ID)
            // A missing product type throws IllegalArgumentException with this message, while a
            // missing or non-Money amount only returns early, leaving the screen empty.
            val productType: ProductType = requireNotNull(
                BundleCompat.getSerializable(bundle, KEY_PRODUCT_TYPE, ProductType::class.java)
            ) {
                "Required key -> \"productType\" not found in bundle"
            }

            binding.composeView.apply {
                // Ties disposal of the composition to the lifecycle of the view tree's owner
                // rather than to view detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                        val eventState by viewModel.eventState.collectAsStateWithLifecycle()

                        // The effect restarts on every change of event state, so onOfferSelected
                        // runs again each time the state goes back to Idle.
                        LaunchedEffect(eventState) {
                            if (eventState is LpsOfferDetailsEventState.Idle) viewModel.onOfferSelected(
                                accountId,
                                amount,
                                productType
                            ) else if (eventState is LpsOfferDetailsEventState.Finish) {
                                finish()
                            }
                        }

                        // Keeps one actions object across recompositions instead of creating new
                        // method references on each pass.
                        val uiActions = remember {
                            LpsOfferDetailsUiActions(
                                viewModel::onNavigateBack,
                                viewModel::reload
                            )
                        }

                        // The screen appears only once a UI model exists, while the loading dialog
                        // follows isLoading on its own and can show over the screen.
                        uiState.uiModel?.let { LpsOfferDetailsScreen(it, uiActions) }

                        TalaDialog.Loading(isVisible = uiState.isLoading)
                    }
                }
            }
        }

        // Effects are handled only while the activity is started, and the reload action travels
        // with the error so the error screen can retry.
        collectWhenStarted {
            viewModel.effects.collect { event ->
                when (event) {
                    is LpsOfferDetailsViewModel.Effect.ShowActionableError ->
                        errorNavigator.handleExceptionOrShowOops(event.error, event.reloadAction)
                    is LpsOfferDetailsViewModel.Effect.NavigateToWithdraw ->
                        lpsWithdrawNavigationHandler.handleNavigationEvent(event.event)
                }
            }
        }
    }
}
