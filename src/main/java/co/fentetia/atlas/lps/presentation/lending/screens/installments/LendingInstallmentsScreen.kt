/*
 * Renders the lending installments step in Compose. The screen sends back presses and user actions
 * to the view model as events. It collects the view model's one-shot effects and maps them to the
 * navigation and error callbacks it receives. It also collects UI state with lifecycle awareness.
 * For a loaded state, the layout is picked from which sections the state holds: either a full-page
 * scrolling phase or a fixed top area above an animated expanding section. Each section is passed
 * through rememberStateValue into LastKnownSections, and the content functions read from that.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection.PaymentPlanSummary
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiEffect
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiState.Empty
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiState.Loaded
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.cadenceSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.installmentsBreakdownContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.installmentsCadenceContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.installmentsCalendarContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.paymentDateSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.paymentPlanContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.content.topSectionContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.ContinueButton
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.LendingBodyContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.LendingExpandingSectionContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.rememberCollapseSliderOnScrollUp
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.rememberStateValue
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.util.collectAsEffect

import androidx.activity.compose.BackHandler

/**
 * Draws the body from a given state with a no-op event handler, so no view model is needed.
 */
@Composable
private fun BodyContentPreview(state: LendingInstallmentsViewModel.UiState) {
    BodyContent(state, onEvent = {})
}

@Suppress("NonComposableInvocationFromComposable")
@Composable
fun LendingInstallmentsScreen(
    viewModel: LendingInstallmentsViewModel,
    onClose: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onShowActionableError: (
        error: Throwable?,
        onComplete: () -> Unit
    ) -> Unit
) {
    // A back press goes through the view model instead of calling onClose directly, so the view
    // model decides whether the screen leaves, through a NavigateBack or Close effect.
    BackHandler(
        onBack = {
            // If we want to prevent back navigation, do not do anything here
            viewModel.onEvent(Event.OnNavigateBack)
        }
    )

    // Effects are handled as they arrive, with null as the key. Both NavigateBack and Close end in
    // onClose, so they close the screen the same way.
    viewModel.uiEffects.collectAsEffect(null) {
        // For ShowActionableError, the effect's reloadAction is handed over as the onComplete
        // callback.
        when (it) {
            is UiEffect.NavigateBack ->
                onClose()

            is UiEffect.Close ->
                onClose()

            is UiEffect.NavigateToTerms ->
                onNavigateToTerms()

            is UiEffect.ShowActionableError ->
                onShowActionableError(it.error, it.reloadAction)
        }
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // While uiState is null, `return` leaves LendingInstallmentsScreen, so nothing is drawn, not
    // even the loading frame.
    BodyContent(state ?: return) { event ->
        viewModel.onEvent(event)
    }
}

@Suppress("NonComposableInvocationFromComposable")
@Composable
private fun BodyContent(
    state: LendingInstallmentsViewModel.UiState,
    onEvent: (Event) -> Unit
) {
    // The outer frame gets its loading flag and close handler for every state, while the Empty
    // state draws nothing inside it.
    LendingBodyContent(
        isLoading = state.isLoading,
        onCloseClicked = {
            onEvent(Event.OnCloseClicked)
        }
    ) { contentPadding ->
        when(state) {
            is Loaded -> {
                LoadedContent(state.data, contentPadding, onEvent)
            }

            is Empty -> {
            }
        }
    }
}

@Suppress("NonComposableInvocationFromComposable")
@Composable
private fun LoadedContent(
    state: LendingInstallmentsUiState,
    contentPadding: PaddingValues,
    onEvent: (Event) -> Unit
) {
    // The amount slider wins over the amount summary. If the state holds both, only the slider is
    // passed on as the top section.
    val topSection = state.findAmountSlider() ?: state.findAmountSummary()
    // The first non-null match wins, in this order: calendar, cadence selection, payment plan,
    // breakdown, payment date summary. For example, a state holding both a calendar and a
    // breakdown expands the calendar.
    val expandingSection = state.findCalendar()
        ?: state.findCadenceSelection()
        ?: state.findPaymentPlan()
        ?: state.findBreakdown()
        ?: state.findPaymentDateSummary()

    // Every section is wrapped in rememberStateValue. PaymentPlanSummary has no finder, so it is
    // found by type, and only the first match is used.
    val sections = LastKnownSections(
        amountSlider = rememberStateValue(state.findAmountSlider()),
        amountSummary = rememberStateValue(state.findAmountSummary()),
        cadenceSummary = rememberStateValue(state.findCadenceSummary()),
        calendar = rememberStateValue(state.findCalendar()),
        breakdown = rememberStateValue(state.findBreakdown()),
        paymentDateSummary = rememberStateValue(state.findPaymentDateSummary()),
        cadenceSelection = rememberStateValue(state.findCadenceSelection()),
        paymentPlan = rememberStateValue(state.findPaymentPlan()),
        paymentPlanSummary = rememberStateValue(
            state.sections.filterIsInstance<PaymentPlanSummary>().firstOrNull()
        )
    )

    // This connection goes only to the calendar content. It sends OnCalendarScrolledUp to the view
    // model when onScrolledUp fires.
    val collapseSliderOnScrollUp = rememberCollapseSliderOnScrollUp(
        onScrolledUp = { onEvent(Event.OnCalendarScrolledUp) }
    )

    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding)
    ) {
        // These checks run before the expanding section is used. A state holding a payment plan
        // takes the full-page branch even if it also holds a calendar.
        val paymentPlan = state.findPaymentPlan()
        val breakdown = state.findBreakdown()
        // payment plan and breakdown are shown as one full-page scrollable column
        if (paymentPlan != null) {
            FullPageScrollablePhase(topSection, sections, onEvent) {
                paymentPlanContent(paymentPlan, sections.paymentDateSummary, onEvent)
            }
        } else if (breakdown != null) {
            FullPageScrollablePhase(topSection, sections, onEvent) {
                installmentsBreakdownContent(breakdown, sections.paymentDateSummary, sections.paymentPlanSummary, onEvent)
            }
        } else {
            // This is the non-full-page layout: the top section, then the cadence summary, then
            // the expanding section filling the rest of the column.
            topSectionContent(topSection, sections.amountSlider, sections.amountSummary, onEvent)

            cadenceSummaryContent(state.findCadenceSummary(), sections.cadenceSummary, onEvent)

            InstallmentsExpandingSectionContent(expandingSection, sections, collapseSliderOnScrollUp, onEvent)
        }

        // The button sits outside every branch, so it stays below the content in each phase.
        ContinueButton {
            onEvent(Event.OnContinueClicked)
        }
    }
}

/**
 * The animated switch is keyed by the section's type name; a null current section gives a null
 * key. The lambda gets a type name and draws content from the remembered sections rather than from
 * current. Names not listed draw nothing.
 */
@Composable
private fun ColumnScope.InstallmentsExpandingSectionContent(
    current: LendingInstallmentsSection?,
    sections: LastKnownSections,
    collapseSliderOnScrollUp: NestedScrollConnection,
    onEvent: (Event) -> Unit
) {
    LendingExpandingSectionContent(
        sectionTypeId = current?.sectionTypeName(),
        label = "installments_expanding_section"
    ) {
        Box(
            modifier = Modifier.fillMaxSize().padding(top = Spacers.sectionSpacing)
        ) {
            when (it) {
                "payment_plan" -> paymentPlanContent(sections.paymentPlan, sections.paymentDateSummary, onEvent)
                "breakdown" -> installmentsBreakdownContent(sections.breakdown, sections.paymentDateSummary, sections.paymentPlanSummary, onEvent)
                "calendar" -> installmentsCalendarContent(sections.calendar, collapseSliderOnScrollUp, onEvent)
                "cadence_selection" -> installmentsCadenceContent(sections.cadenceSelection, onEvent)
                "payment_date_summary" -> paymentDateSummaryContent(sections.paymentDateSummary, onEvent)
                else -> {}
            }
        }
    }
}

/**
 * weight(1f) gives the scrolling column only the height left in the parent Column, which keeps
 * ContinueButton below it on screen. The scroll position is remembered across recompositions.
 */
@Composable
private fun ColumnScope.FullPageScrollablePhase(
    topSection: LendingInstallmentsSection?,
    sections: LastKnownSections,
    onEvent: (Event) -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = Spacers.sectionSpacing)
    ) {
        topSectionContent(topSection, sections.amountSlider, sections.amountSummary, onEvent)
        cadenceSummaryContent(sections.cadenceSummary, sections.cadenceSummary, onEvent = onEvent)
        // This fixed gap separates the summaries from the phase content.
        Spacer(Modifier.height(Spacers.sectionSpacing))
        content()
    }
}
