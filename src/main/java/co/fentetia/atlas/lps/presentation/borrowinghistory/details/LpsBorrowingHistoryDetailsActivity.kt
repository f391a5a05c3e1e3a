/*
 * Shows the details of one borrowing-history entry on a screen built from a view-binding layout
 * with embedded Compose sections. Startup injects dependencies, wires the back icon, subscribes to
 * the view model's two streams, then reads the entry from the launch extras and passes it to the
 * view model as an OnStart event. UI models from the LiveData stream are rendered by
 * handleUiModel, and Effect values from the uiState flow open either an error handler or the
 * document viewer. Agreement clicks in the Compose sections go back to the view model as events,
 * so the view model starts every navigation and document opening.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.w2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.compose.ui.newProgressDialog
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryComponent
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.content.AgreementButton
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.content.AgreementsLinks
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.content.LpsBorrowingHistoryDetailsBreakdown
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsBorrowingHistoryDetailsBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import androidx.core.os.BundleCompat
import javax.inject.Inject

class LpsBorrowingHistoryDetailsActivity : StatesDelegationActivity() {
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * The base class receives the injected session-tracking features object through this hook, so
     * injection has to finish before anything calls it.
     */
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is created lazily through the injected factory, so it must not be touched
     * before injection in onCreate has run.
     */
    private val viewModel: LpsBorrowingHistoryDetailsViewModel by viewModels { factory }

    lateinit var binding: ActivityLpsBorrowingHistoryDetailsBinding

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var documentViewerNavigator: DocumentViewerNavigatorImpl

    /**
     * The dialog fragment is created once, on first use, and the same instance is shown or
     * dismissed each time the loading flag changes.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field, including the one
        // provideActivityFeatures returns, is set before the base class's onCreate runs.
        findBindings<LpsBorrowingHistoryComponent.ParentBindings>().lpsBorrowingHistoryComponentFactory()
            .create(activity = this, fragmentManager = supportFragmentManager, statesActivity = this)
            .injectDetails(this)

        super.onCreate(savedInstanceState)

        binding = ActivityLpsBorrowingHistoryDetailsBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)
        binding.backIcon.setDebounceClickListener {
            (viewModel as LpsBorrowingHistoryDetailsViewModelImpl).navigateBack()
        }

        // This lets the view model's finish event close the activity.
        withFinishEvent(viewModel)
        // Every UI model from this LiveData is rendered in full by handleUiModel, one model at a
        // time.
        observeLiveData(viewModel.effectsLiveData, this::handleUiModel)

        // Values from this flow are one-off actions, not screen state, and they are handled only
        // while the activity is at least started.
        collectWhenStarted {
            viewModel.uiState.collect { effect ->
                when (effect) {
                    is LpsBorrowingHistoryDetailsViewModel.Effect.ShowActionableError ->
                        errorNavigator.handleExceptionOrShowOops(effect.error, effect.reloadAction)

                    is LpsBorrowingHistoryDetailsViewModel.Effect.NavigateToDocumentViewer ->
                        documentViewerNavigator.openDocument(effect.content)
                }
            }
        }

        // The entry is read only after all earlier subscriptions exist, so the view model's first
        // responses to OnStart have observers.
        ExtraDataProvider.withRequiredExtras(this, "borrowing_history") { bundle ->
            val historyEntity = BundleCompat.getParcelable(bundle, "borrowing_history", LpsBorrowingHistory::class.java)!!
            viewModel.onEvent(LpsBorrowingHistoryDetailsViewModel.Event.OnStart(historyEntity))
        }
    }

    private fun handleUiModel(uiModel: LpsBorrowingHistoryDetailsUiModel) {
        // Each part of the model is optional, and a null part leaves whatever that view already
        // shows.
        uiModel.title?.let {
            binding.title.text = it.customer
            binding.indicator.text = it.status
            binding.indicator.setBackgroundResource(it.statusBackground)
        }

        // Calling setContent again on the same view replaces the earlier composition, so a new
        // breakdown redraws the section rather than adding to it.
        uiModel.breakdown?.let { breakdown ->
            binding.descriptionDetailsComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.descriptionDetailsComposeView.setContent {
                TalaTheme {
                    LpsBorrowingHistoryDetailsBreakdown(breakdown, modifier = w2_2.e(Modifier, 1f))
                }
            }
        }

        // Both agreement sections send the clicked agreement to the view model as the same event,
        // so the reply comes back as a NavigateToDocumentViewer effect.
        uiModel.agreements?.agreementsWithLinks?.let { agreements ->
            binding.agreementsLinks.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.agreementsLinks.setContent {
                TalaTheme {
                    AgreementsLinks(agreements, { item ->
                        viewModel.onEvent(LpsBorrowingHistoryDetailsViewModel.Event.OnViewAgreementClicked(item))
                    })
                }
            }
        }

        uiModel.agreements?.agreementWithButton?.let { agreement ->
            binding.agreementButton.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.agreementButton.setContent {
                TalaTheme {
                    AgreementButton(agreement, { item ->
                        viewModel.onEvent(LpsBorrowingHistoryDetailsViewModel.Event.OnViewAgreementClicked(item))
                    })
                }
            }
        }

        // The loading flag is checked on every model, so a model with false dismisses a dialog
        // shown by an earlier model.
        if (uiModel.isLoading) {
            progressDialog.show(supportFragmentManager, null)
        } else {
            progressDialog.dismiss()
        }
    }

    companion object
}
