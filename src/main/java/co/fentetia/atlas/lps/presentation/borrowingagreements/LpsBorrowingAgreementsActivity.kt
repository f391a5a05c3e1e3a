/*
 * Hosts the borrowing agreements screen. It injects its dependencies, then inflates a layout whose
 * ComposeView draws state from the view model, and starts the view model with three extras read
 * from the intent. A Finish screen state closes the activity. Effects either show an error through
 * the error navigator or open the document viewer and then finish. Both the system back press and
 * the content's back action go through onNavigateBack, so the view model decides how the screen is
 * left.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModel.Effect
import co.fentetia.atlas.lps.presentation.borrowingagreements.content.LpsBorrowingAgreementsContent
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsBorrowingAgreementsBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject

class LpsBorrowingAgreementsActivity : StatesDelegationActivity() {

    /**
     * Assigned in onCreate after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLpsBorrowingAgreementsBinding

    /**
     * Created lazily from the injected factory, so it must not be touched before the inject call
     * in onCreate.
     */
    private val viewModel: LpsBorrowingAgreementsViewModel by viewModels { factory }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var documentViewerNavigator: DocumentViewerNavigatorImpl

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members must be injected before super.onCreate
        findBindings(this, LpsBorrowingAgreementsComponent.ParentBindings::class.java)
            .lpsBorrowingAgreementsComponentFactory()
            .create(this, this)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLpsBorrowingAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            TalaTheme {
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                val screenState by viewModel.screenState.collectAsStateWithLifecycle()
                // Starts as Effect.None so there is a value before the first emission; an effect
                // equal to the current one leaves the state unchanged and does not restart the
                // LaunchedEffect below.
                val effect by viewModel.effects.collectAsStateWithLifecycle(Effect.None)

                // Reruns on every screenState change, but only Finish acts.
                LaunchedEffect(screenState) {
                    if (screenState == LpsBorrowingAgreementsScreenState.Finish) {
                        this@LpsBorrowingAgreementsActivity.finish()
                    }
                }

                LaunchedEffect(effect) {
                    when (val currentEffect = effect) {
                        is Effect.ShowError -> errorNavigator.handleExceptionOrShowOops(
                            t = currentEffect.throwable,
                            closeAction = viewModel::onNavigateBack,
                        )

                        is Effect.NavigateToDocumentViewer -> {
                            documentViewerNavigator.openDocument(currentEffect.content)
                            // Removes this activity once the viewer is opened, so leaving the
                            // viewer does not return here.
                            finish()
                        }

                        // The initial placeholder value, which needs no action.
                        Effect.None -> {}
                    }
                }

                // Takes over system back, so the activity never finishes directly here; the view
                // model drives it through screenState.
                BackHandler {
                    viewModel.onNavigateBack()
                }

                // Skips the content while the list is empty, for example before loading ends,
                // leaving only the loading dialog.
                if (viewState.agreementsContent.isNotEmpty()) {
                    LpsBorrowingAgreementsContent(
                        agreementsContent = viewState.agreementsContent,
                        onNavigateBack = viewModel::onNavigateBack,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                // Composed after the content so it draws on top.
                TalaDialog.Loading(isVisible = viewState.isLoading)
            }
        }

        // These key names must match the ones read from the bundle below.
        ExtraDataProvider.withRequiredExtras(
            this,
            "record_type",
            "record_id",
            "agreement_type",
        ) {
            viewModel.onStart(
                event = LpsBorrowingAgreementsViewModel.Event.OnStart(
                    recordType = it.getString("record_type").orEmpty(),
                    recordId = it.getString("record_id").orEmpty(),
                    agreementType = BundleCompat.getSerializable(it, "agreement_type", LpsAgreementType::class.java)
                        ?: throw IllegalArgumentException("Required key -> \"agreement_type\" not found in bundle"),
                ),
            )
        }
    }

    companion object
}
