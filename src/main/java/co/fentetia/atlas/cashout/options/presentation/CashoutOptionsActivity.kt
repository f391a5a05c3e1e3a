/*
 * Hosts the cash-out options screen. It reads CashOutData from the intent, builds its Dagger
 * component with that data, and then renders a Compose screen driven by CashoutOptionsViewModel.
 * The uiState feeds the screen, user actions go back through onAction, and one-off effects are
 * collected to finish, to open the OTC confirm-details bottom sheet or to hand off to the popular
 * banks navigator. The activity also serves as the bottom sheet's progress indicator, showing and
 * hiding one shared dialog.
 */
package co.fentetia.atlas.cashout.options.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsBottomSheet
import co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent
import co.fentetia.atlas.cashout.impl.databinding.ActivityCashOutOptionsBinding
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class CashoutOptionsActivity : StatesDelegationActivity(), WithProgressIndicator {
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityCashOutOptionsBinding

    /**
     * Created on first access from the injected factory, so it must not be read before inject;
     * viewModels keeps the same instance across configuration changes.
     */
    private val viewModel: CashoutOptionsViewModel by viewModels { viewModelFactory }

    /**
     * Built once on first use, so show and hide always act on the same dialog instance.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    @Inject
    internal lateinit var popularBanksCashoutNavigator: PopularBanksCashoutNavigatorImpl

    override fun showProgressIndicator() {
        // FragmentManager rejects a fragment that is already added, so a second show call while
        // the dialog is visible does nothing.
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, CASH_OUT_PROGRESS_INDICATOR_TAG)
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras or no value under the key throw before any setup runs, because the
        // component below cannot be built without CashOutData.
        val cashoutData = intent.extras?.let {
            BundleCompat.getSerializable(
                it,
                CASH_OUT_DATA,
                CashOutData::class.java
            )
        } ?: throw IllegalArgumentException("Cash-out data data is required to start CashoutOptionsActivity")

        // Injection runs before super.onCreate and before the view model is first read, because
        // every lateinit field, viewModelFactory included, throws if read before this call.
        findBindings<CashoutOptionsActivityComponent.ParentBindings>().cashoutOptionsActivityComponentFactory().create(cashoutData, this)
            .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityCashOutOptionsBinding.inflate(layoutInflater, null, false).apply {
            setContentView(this.root)
        }

        // Ties disposal of the composition to the destruction of the view tree's lifecycle.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Sent on every onCreate, so it fires again after recreation such as rotation, while the
        // view model instance survives.
        viewModel.onAction(CashoutOptionsUiAction.OnStart)
        binding.composeView.setContent {
            // Collects only while the lifecycle is at least STARTED, so the screen stops reading
            // state in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on Unit, so one collector runs for the life of the composition and is
            // cancelled when the composition leaves.
            LaunchedEffect(key1 = Unit) {
                viewModel.effects.collect {
                    when (it) {
                        CashoutOptionsUiEffect.Finish -> {
                            finish()
                        }

                        is CashoutOptionsUiEffect.DisplayReviewDetailsBottomSheet -> {
                            // A new sheet is built for each effect. It gets this activity as its
                            // progress indicator and the effect's CashOutData under the same key
                            // that onCreate reads.
                            ConfirmOtcDetailsBottomSheet().apply {
                                progressIndicator = this@CashoutOptionsActivity
                                arguments = Bundle().apply {
                                    putSerializable(CASH_OUT_DATA, it.cashOutData)
                                }
                            }.show(supportFragmentManager, "ConfirmDetailsDialog")
                        }

                        is CashoutOptionsUiEffect.NavigateToPopularBanksCashoutScreen -> {
                            // Bank cash-out goes through the injected navigator rather than this
                            // activity.
                            popularBanksCashoutNavigator.openPopularBanks(it.cashOutData)
                        }
                    }
                }
            }
            TalaTheme {
                // Every action from the screen goes to the view model unchanged.
                CashoutOptionsScreen(uiState = uiState) { action ->
                    viewModel.onAction(action)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by the intent read in onCreate and the bottom sheet arguments.
         */
        private const val CASH_OUT_DATA = "cash_out_data"
        private const val CASH_OUT_PROGRESS_INDICATOR_TAG = "cash_out_progress_indicator_tag"
    }
}
