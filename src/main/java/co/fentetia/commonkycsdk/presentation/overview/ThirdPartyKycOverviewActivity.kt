/*
 * Hosts the third-party KYC overview screen: it reads parameters from the launching intent, builds
 * a Dagger component from parent bindings to inject its fields, then renders a Compose UI. Control
 * runs in a loop. Each UI callback becomes a ViewModel event, the ViewModel publishes state that
 * the composable redraws from, and one-shot effects come back to close the activity or open a
 * help-center URL. Injection must finish before viewModel is first read, because its factory is an
 * injected field.
 */
package co.fentetia.commonkycsdk.presentation.overview

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import javax.inject.Inject

class ThirdPartyKycOverviewActivity : ComponentActivity() {
    @Inject
    internal lateinit var localeManager: LocaleManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var helpCenterNavigator: HelpCenterNavigator

    /**
     * Created lazily on first access, so reading it before inject(this) would hit the
     * uninitialized lateinit factory.
     */
    private val viewModel: ThirdPartyKycOverviewViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException when the intent lacks the PARAMS extra. The params are
        // then passed to the component factory.
        val params: ThirdPartyKycOverviewParams = requireNotNull(intent.getParcelableExtra(PARAMS))
        (findBindings(this, ThirdPartyKycOverviewComponent.ParentBindings::class.java)
            as ThirdPartyKycOverviewComponent.ParentBindings).thirdPartyKycOverviewComponentFactory()
            .create(
                activity = this,
                params = params,
            )
            .inject(this)

        // Sent on every onCreate, including after recreation, because savedInstanceState is never
        // checked.
        viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.Start)

        // Runs before setContent, so the locale is in place before the first composition.
        localeManager.applyLocale(this)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Finish closes the activity, and OpenLearnMore hands its url to the help-center
            // navigator.
            viewModel.effects.collectAsEffect {
                when (it) {
                    ThirdPartyKycOverviewViewModel.Effect.Finish -> finish()
                    is ThirdPartyKycOverviewViewModel.Effect.OpenLearnMore ->
                        helpCenterNavigator.openUrl(
                            url = it.url,
                        )
                }
            }

            val state = uiState
            TalaTheme {
                ThirdPartyKycOverviewComposable(
                    model = state,
                    onNavigateBack = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.NavigateBackClicked) },
                    onStartClicked = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.StartKycClicked) },
                    onDoItLaterClicked = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.SkipVerification) },
                    onLearnMoreClicked = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.LearnMoreRequested) },
                    onPrivacyPolicyClicked = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.PrivacyPolicyClicked) },
                    onRetryIdScan = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.RetryIdScan) },
                    onIdScanRetryDismissed = { viewModel.onEvent(ThirdPartyKycOverviewViewModel.Event.IdScanRetryDismissed) },
                )
            }
        }
    }

    companion object {
        /**
         * Key under which the launching intent must carry the ThirdPartyKycOverviewParams.
         */
        private const val PARAMS = "PARAMS"
    }
}
