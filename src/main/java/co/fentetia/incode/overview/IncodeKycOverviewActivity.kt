/*
 * Shows a Compose overview screen for a KYC step, driven by an injected view model, and finishes
 * when the view model emits a close event. On creation it reads the Incode data and borrower
 * category from its launch intent and passes them to KycFlowLauncher.Starter. It then notifies the
 * view model, applies the locale and sets content.
 */
package co.fentetia.incode.overview

import locale.LocaleManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.incode.IncodeData
import co.fentetia.incode.overview.IncodeKycOverviewViewModel.NavigationEvent
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.utils.FlowAsEffect
import javax.inject.Inject

class IncodeKycOverviewActivity : AppCompatActivity() {
    companion object {
        private const val INCODE_DATA = "INCODE_DATA"
        private const val BORROWER_CATEGORY = "BORROWER_CATEGORY"
        /**
         * Stores both extras under the keys that startKycFromIntent reads back, so intents built
         * here always satisfy its non-null checks.
         */
        fun createIntent(
            context: Context,
            incodeData: IncodeData,
            kycBorrowerCategory: KycBorrowerCategory,
        ): Intent {
            return Intent(context, IncodeKycOverviewActivity::class.java).apply {
                putExtra(INCODE_DATA, incodeData)
                putExtra(BORROWER_CATEGORY, kycBorrowerCategory)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when onCreate
     * first uses viewModel.
     */
    private val viewModel by viewModels<IncodeKycOverviewViewModel> { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before viewModel.onStart, so a missing extra stops onCreate before the view model
        // or UI is touched.
        startKycFromIntent()

        viewModel.onStart()
        localeManager.applyLocale(this)

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Collects one-off navigation events; CloseEvent is the only handled case and ends
            // this activity.
            co.fentetia.theme.utils.FlowAsEffect {
                when (it) {
                    NavigationEvent.CloseEvent -> finish()
                }
            }
            TalaComposeTheme {
                IncodeOverviewComposable(
                    uiState = uiState,
                    onNavigateBackClicked = viewModel::onNavigateBackClicked,
                    onStartKycClicked = viewModel::onStartKycClicked,
                    onPrivacyPolicyClicked = viewModel::onPrivacyPolicyClicked,
                )
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when either extra is absent, for example if
     * the activity was launched without createIntent.
     */
    private fun startKycFromIntent() {
        KycFlowLauncher.Starter
            .prepare(
                this,
                requireNotNull(intent.getParcelableExtra<IncodeData>(INCODE_DATA)),
                requireNotNull(intent.getParcelableExtra<KycBorrowerCategory>(BORROWER_CATEGORY)),
            ).start(this)
    }
}
