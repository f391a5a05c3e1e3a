package co.fentetia.atlas.lps.presentation.offerselection

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryNavigator
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModel.Effect
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewModel.Event
import co.fentetia.atlas.lps.presentation.offerselection.content.LpsOfferSelectionBottomSheetContent
import co.fentetia.atlas.lps.presentation.offerselection.content.LpsOfferSelectionMainContent
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiActions
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.navigation.presentation.HomeNavigator
import java.util.Date
import javax.inject.Inject

/**
 * The one-draw's offer selection: the user picks the amount and the due date of the draw, sees its
 * fees and confirms it; the line summary follows. Started by the withdraw navigation with an
 * optional amount and due date to start from. See [LpsOfferSelectionComponent].
 */
class LpsOfferSelectionActivity : StatesDelegationActivity() {

    private val viewModel by viewModels<LpsOfferSelectionViewModel> { viewModelFactory }

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var errorNavigator: ActionableErrorNavigator
    @Inject lateinit var lineSummaryNavigator: LpsLineSummaryNavigator
    @Inject lateinit var homeNavigator: HomeNavigator

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        findBindings<LpsOfferSelectionComponent.ParentBindings>()
            .lpsOfferSelectionComponentFactory()
            .create(this, this)
            .inject(this)

        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            viewModel.loadAccountData(
                intent.getSerializableExtra(KEY_PRE_SELECTED_AMOUNT) as? Money,
                intent.getSerializableExtra(KEY_PRE_SELECTED_DUE_DATE) as? Date,
            )
        }

        setContentView(
            ComposeView(this).apply {
                setContent {
                    TalaTheme {
                        val viewState by viewModel.uiState.collectAsStateWithLifecycle()
                        val eventState by viewModel.eventState.collectAsStateWithLifecycle()
                        var isCalendarShown by remember { mutableStateOf(false) }
                        // The day tapped on the calendar counts only once the sheet is confirmed.
                        var calendarDay by remember { mutableStateOf<Day?>(null) }

                        LaunchedEffect(eventState) {
                            if (eventState is LpsOfferSelectionEventState.Finish) finish()
                        }

                        val uiActions = remember {
                            LpsOfferSelectionUiActions(
                                onCloseScreen = viewModel::onNavigateBack,
                                onOpenCalendarView = {
                                    viewModel.onEvent(Event.OnOpenCalendarClicked)
                                    calendarDay = null
                                    isCalendarShown = true
                                },
                                onCloseCalendarView = {
                                    isCalendarShown = false
                                    viewModel.onBottomSheetDismissed()
                                },
                                onDueDateSelectedBySlider = { day -> day?.let { viewModel.onDaySelected(it, false) } },
                                onDueDateSelectedByCalendar = { day ->
                                    calendarDay = day
                                    day?.let(viewModel::onCalendarDayClicked)
                                },
                                onIsChangingDueDate = { day -> day?.let(viewModel::onCalendarDayClicked) },
                                onAmountConfirmed = viewModel::onAmountChanged,
                                onIsChangingAmount = viewModel::onMinimumChanged,
                                onConfirmDetails = viewModel::onConfirmDraw,
                                onBottomSheetConfirmButtonClicked = {
                                    viewModel.onEvent(Event.OnBottomSheetConfirmClicked)
                                    isCalendarShown = false
                                    calendarDay?.let { viewModel.onDaySelected(it, true) }
                                },
                                onBottomSheetCloseButtonClicked = {
                                    viewModel.onEvent(Event.OnBottomSheetClosedButtonClicked)
                                    isCalendarShown = false
                                    viewModel.onBottomSheetDismissed()
                                },
                            )
                        }

                        LpsOfferSelectionMainContent(uiActions, viewState)

                        if (isCalendarShown) {
                            ModalBottomSheet(onDismissRequest = uiActions.onCloseCalendarView, dragHandle = null) {
                                LpsOfferSelectionBottomSheetContent(viewState, uiActions)
                            }
                        }

                        TalaDialog.Loading(isVisible = viewState.isLoading)
                    }
                }
            },
        )
        // The error screens go over the composed content, into the container that the error navigator fills.
        addContentView(ActionableErrorContainer(this), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        collectWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is Effect.ShowActionableError ->
                        errorNavigator.handleExceptionOrShowOops(effect.error, effect.reloadAction)
                    Effect.LaunchLineSummary -> lineSummaryNavigator.openLineSummary()
                    Effect.NavigateToHome -> {
                        homeNavigator.openHome()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The extras that the withdraw navigation puts; both may be absent.
     */
    companion object {
        const val KEY_PRE_SELECTED_AMOUNT = "pre_selected_amount"
        const val KEY_PRE_SELECTED_DUE_DATE = "pre_selected_due_date"
    }
}
