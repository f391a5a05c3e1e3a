/*
 * Hosts a Compose line summary screen inside a view-binding layout and connects it to
 * LpsLineSummaryViewModel. onCreate injects the dependencies and sets up the ComposeView. It sends
 * OnStart, turns UI callbacks into ViewModel events, and draws the state as main content plus a
 * loading dialog. EffectsHandler collects the ViewModel's effects while the activity is at least
 * STARTED. It sends each effect to a navigator or launcher, or to finish(). Screens started
 * through the two result launchers close this one when they return RESULT_OK.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewNavigatorImpl
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsLineSummaryBinding
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Event
import co.fentetia.atlas.lps.presentation.linesummary.content.LpsLineSummaryMainContent
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiActions
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.document.signing.DocumentSigningLauncherStub
import co.fentetia.m3.theme.TalaTheme
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Activity whose lateinit dependencies are all field-injected at the start of onCreate, so none of
 * them may be read before that point.
 */
class LpsLineSummaryActivity : StatesDelegationActivity() {

    /**
     * Read lazily by the viewModels delegate below, so it only has to be set before the ViewModel
     * is first accessed.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var documentConsentReviewNavigator: DocumentConsentReviewNavigatorImpl

    @Inject
    lateinit var docSigningLauncher: DocumentSigningLauncherStub

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var selfieVerificationLauncher: SelfieVerificationLauncherStub

    @Inject
    lateinit var lpsWithdrawNavigationHandler: LpsWithdrawNavigationHandlerImpl

    @Inject
    lateinit var borrowingAgreementsNavigator: LpsBorrowingAgreementsNavigatorImpl

    @Inject
    lateinit var webViewNavigator: WebViewNavigatorImpl

    /**
     * The delegate is lazy; the first access happens inside setContent, which runs after injection
     * has filled factory.
     */
    private val viewModel: LpsLineSummaryViewModel by viewModels { factory }

    private lateinit var binding: ActivityLpsLineSummaryBinding

    companion object;

    /**
     * Returns an injected field, so it is only valid once onCreate has run injection.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field is already set before the
        // base class and the rest of this method run.
        findBindings<LpsLineSummaryComponent.ParentBindings>()
            .lpsLineSummaryComponentFactory()
            .create(this, this)
            .inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityLpsLineSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Disposes the composition when the view leaves the window or is released from a pooling
        // container, rather than tying it to some other lifecycle.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        binding.composeView.setContent {
            // Keyed on Unit, so OnStart is sent once per composition; if the composition is
            // disposed and rebuilt, for example after recreation, it is sent again.
            LaunchedEffect(Unit) {
                viewModel.onEvent(Event.OnStart)
            }
            // When the consent review screen returns RESULT_OK, this screen finishes; any other
            // result code leaves it open.
            val consentReviewLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }

            // Same rule as the consent launcher: only RESULT_OK finishes this screen.
            val docSigningActivityLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            TalaTheme {
                // One lambda is shared by the screen's back action and the system back handler.
                // Both therefore go through the ViewModel instead of finishing directly.
                val onBack: () -> Unit = { viewModel.onEvent(Event.OnNavigateBack) }
                // Rebuilt on each recomposition of this block; each callback only forwards its
                // arguments as a ViewModel event.
                val uiActions = LpsLineSummaryUiActions(
                    onNavigateBack = onBack,
                    onOpenUrl = { url ->
                        viewModel.onEvent(Event.OnOpenUrl(url))
                    },
                    onConsentCheckedChange = { index, value ->
                        viewModel.onEvent(Event.OnConsentCheckboxChanged(index, value))
                    },
                    onConsentAction = { tag ->
                        viewModel.onEvent(Event.OnConsentLinkClicked(tag))
                    },
                    onAcceptTerms = {
                        viewModel.onEvent(Event.OnAcceptTerms)
                    },
                )
                // Intercepts system back, so pressing back never finishes the activity by itself;
                // closing depends on the effect the ViewModel emits in response.
                BackHandler(onBack = onBack)
                val effectSharedFlow = viewModel.effects

                // Navigation callbacks are supplied here so EffectsHandler stays independent of
                // how each destination is opened.
                EffectsHandler(
                    effectSharedFlow = effectSharedFlow,
                    onClose = ::finish,
                    onGoToHome = {
                        homeNavigator.openHome()
                        finish()
                    },
                    onNavigateToDocumentConsentReview = { accountId, productType ->
                        val intent = Intent(
                            documentConsentReviewNavigator.activity,
                            DocumentConsentReviewActivity::class.java,
                        ).apply {
                            // The intent is built with the consent navigator's activity as
                            // context; these extra keys are what the consent review screen
                            // receives.
                            putExtra("account_id", accountId)
                            putExtra("product_type", productType)
                        }
                        consentReviewLauncher.launch(intent)
                    },
                    onLaunchDocSigning = { token, requestId, userIdentifier, productItemId ->
                        // The document signing launcher bound here is a stub that must not be used
                        docSigningLauncher.let {
                            error("${DocumentSigningLauncherStub::class.simpleName} should not be used")
                        }
                    },
                )

                // Collection pauses while the activity is below STARTED and resumes with the
                // latest state.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                // When uiModel is null, no main content is drawn; with isLoading true the loading
                // dialog below still shows on its own.
                uiState.uiModel?.let {
                    LpsLineSummaryMainContent(
                        modifier = Modifier.fillMaxSize(),
                        uiState = uiState,
                        uiActions = uiActions,
                        uiModel = it,
                    )
                }
                // Drawn after the content so it sits on top; isLoading alone controls whether it
                // is visible.
                TalaDialog.Loading(isVisible = uiState.isLoading)
            }
        }
    }

    /**
     * Maps each one-shot effect to a navigation action; every branch that closes the screen goes
     * through onClose.
     */
    @Composable
    private fun EffectsHandler(
        effectSharedFlow: Flow<LpsLineSummaryViewModel.Effect>,
        onClose: () -> Unit,
        onGoToHome: () -> Unit,
        onNavigateToDocumentConsentReview: (Long, ProductType) -> Unit,
        onLaunchDocSigning: (String, String, String, Long) -> Unit,
    ) {
        // rememberUpdatedState lets the long-running collector call the latest lambdas without
        // restarting the LaunchedEffect. onClose and onNavigateToDocumentConsentReview are used as
        // captured at first composition.
        val currentOnLaunchDocSigning by rememberUpdatedState(onLaunchDocSigning)
        val currentOnGoToHome by rememberUpdatedState(onGoToHome)

        LaunchedEffect(Unit) {
            // Collection is cancelled when the lifecycle drops below STARTED and restarted when it
            // returns. Effects are therefore only acted on while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effectSharedFlow.collect {
                    when (it) {
                        is LpsLineSummaryViewModel.Effect.GoToHome -> {
                            currentOnGoToHome()
                        }
                        is Effect.Close -> onClose()
                        is Effect.NavigateToDocumentConsentReview -> {
                            onNavigateToDocumentConsentReview(it.accountId, it.productType)
                        }
                        is Effect.LaunchSelfieVerification -> {
                            selfieVerificationLauncher.launch(it.mode, it.documentName)
                        }
                        is Effect.ShowError -> {
                            // Error handling runs first; the screen is finished only afterwards,
                            // and only when shouldClose is true.
                            errorNavigator.handleExceptionOrShowOops(it.throwable, it.reloadAction)
                            if (it.shouldClose) onClose()
                        }
                        is Effect.LaunchBorrowingAgreements -> {
                            borrowingAgreementsNavigator.openBorrowingAgreement(
                                it.recordType,
                                it.recordId,
                                it.agreementType,
                            )
                        }
                        is Effect.OpenUrl -> {
                            // The web view navigator opens the URL; this screen stays open
                            // underneath.
                            webViewNavigator.open(it.url)
                        }
                        is LpsLineSummaryViewModel.Effect.LaunchDocSigning -> {
                            currentOnLaunchDocSigning(
                                it.token,
                                it.requestId,
                                it.userIdentifier,
                                it.productItemId,
                            )
                        }
                        is LpsLineSummaryViewModel.Effect.LaunchOfferSelection -> {
                            // The account status is converted into draw data and passed on with
                            // the preselected amount and due date.
                            lpsWithdrawNavigationHandler.handleNavigationEvent(
                                LpsWithdrawNavigationEvent.LaunchOfferSelection(
                                    drawAvailableData = it.accountStatus.toDrawAvailableData(),
                                    preSelectedAmount = it.preSelectedAmount,
                                    preSelectedDueDate = it.preSelectedDueDate,
                                ),
                            )
                            // After handing off to offer selection, this screen finishes, so back
                            // from the next screen does not return here.
                            onClose()
                        }
                    }
                }
            }
        }
    }
}
