/*
 * Renders an introduction screen driven entirely by a PtpIntroViewModel.UiState and reports user
 * input back through a single UiActions callback. PtpIntroScreen builds the scaffold: its top bar
 * sends back and close actions, its bottom bar holds the continue button, and its scrollable body
 * is chosen by IntroMainContent from the current state. The Loading state shows a loading dialog,
 * and the Success state shows InformationContent, with an optional installment stepper. Data flows
 * only one way: state comes in as a parameter, and every click leaves as a UiAction, so the screen
 * keeps no state of its own beyond scroll position.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.presentation.viewmodels.PtpIntroViewModel
import mx.com.tala.R

/**
 * The callbacks wrapped in remember(actions) keep the same lambda instance across recompositions
 * and are rebuilt only when a different actions object is passed in.
 */
@Composable
fun PtpIntroScreen(uiState: PtpIntroViewModel.UiState, actions: PtpIntroViewModel.UiActions) {
    TalaTheme {
        // The bars sit on the Bone container colour, while the body Column applies padding before
        // background, so the Screen colour fills only the area between the bars; verticalScroll
        // comes last so scrolling happens inside that padded area.
        TalaScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.intro_bar_title),
                    colors = TalaTopAppBarColor.Light,
                    onNavigationClick = remember(actions) {
                        { actions.onUiAction(PtpIntroViewModel.UiActions.UiAction.OnBackPressed) }
                    },
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = remember(actions) { { actions.onUiAction(PtpIntroViewModel.UiActions.UiAction.OnCloseClicked) } },
                        ),
                    ),
                )
            },
            bottomBar = {
                BottomBar(uiState, actions)
            },
            containerColor = Palette.Bone.color,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(Palette.Screen.color)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No modifier is passed here, so IntroMainContent uses its default Modifier.
                IntroMainContent(
                    state = uiState
                )
            }
        }
    }
}

/**
 * Applies the horizontal padding on top of the caller's modifier and stacks image, title,
 * description and optional stepper with 16-unit gaps.
 */
@Composable
fun InformationContent(
    success: PtpIntroViewModel.UiState.Success,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = talaSpacerDimensions.size24
        ),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ptp_intro_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        TalaText.OverlineText(text = success.introTitle.getText())
        TalaText.Text(text = success.introDescription.getText())
        // Only WithInstallments carries a stepperState; for NoInstallments or any other value,
        // just the title and description are shown.
        if (success.installmentsState is PtpIntroViewModel.InstallmentsUiState.WithInstallments) {
            TalaSteppers.drawStepper(
                state = success.installmentsState.stepperState,
                dimensions = StepDimensions.Small
            )
        }
    }
}

/**
 * The continue button is enabled only for Success, so while Loading or in any other state the
 * button stays visible but cannot send OnContinueClicked.
 */
@Composable
@Suppress("CyclomaticComplexMethod")
fun BottomBar(
    state: PtpIntroViewModel.UiState,
    actions: PtpIntroViewModel.UiActions,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = Dimensions.Spacers.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaButtons.DebouncedTextButton(
            onClick = remember(actions) {
                { actions.onUiAction(PtpIntroViewModel.UiActions.UiAction.OnContinueClicked) }
            },
            text = stringResource(R.string.start),
            modifier = Modifier.fillMaxWidth(),
            enabled = state is PtpIntroViewModel.UiState.Success
        )
    }
}

@Composable
fun IntroMainContent(
    state: PtpIntroViewModel.UiState,
    modifier: Modifier = Modifier
) {
    // Only Loading and Success draw anything; every other state leaves the body empty while the
    // bars remain, and the modifier reaches only the Success branch.
    when (state) {
        is PtpIntroViewModel.UiState.Loading -> {
            TalaDialog.Loading()
        }

        is PtpIntroViewModel.UiState.Success -> {
            InformationContent(state, modifier)
        }

        else -> Unit
    }
}

/**
 * Preview data with four steps: two completed with a check icon, one in progress and one pending,
 * all sharing the same text.
 */
private val previewStepperState = StepperState(
    listOf(
        StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb")
        ), StepperState.Step(
            status = StepStatus.Completed(StepColor.Secondary),
            icon = TalaIconResource.CheckCircle,
            text = StringDisplayText("9,043.20  Vence el 20 de Feb")
        ), StepperState.Step(
            status = StepStatus.InProgress(circleColor = StepColor.PrimaryLight),
            text = StringDisplayText("9,043.20  Vence el 20 de Feb")
        ), StepperState.Step(
            status = StepStatus.Pending(),
            text = StringDisplayText("9,043.20  Vence el 20 de Feb")
        )
    )
)

/**
 * Drives the full screen with a Success state that includes installments; the actions lambda
 * ignores every action it receives.
 */
@Composable
private fun PreviewIntroMainContent() {
    PtpIntroScreen(
        uiState = PtpIntroViewModel.UiState.Success(
            introTitle = StringDisplayText("Select a new payment date for your {over due} balance of $3,821.44"),
            introDescription = StringDisplayText("You have a maximum of {4} days from today to pay."),
            installmentsState = PtpIntroViewModel.InstallmentsUiState.WithInstallments(
                stepperState = previewStepperState
            )
        ),
        actions = PtpIntroViewModel.UiActions { }
    )
    // Shows the same texts with NoInstallments, so this second variant renders without the
    // stepper.
    PtpIntroScreen(
        uiState = PtpIntroViewModel.UiState.Success(
            introTitle = StringDisplayText("Select a new payment date for your {over due} balance of $3,821.44"),
            introDescription = StringDisplayText("You have a maximum of {4} days from today to pay."),
            installmentsState = PtpIntroViewModel.InstallmentsUiState.NoInstallments
        ),
        actions = PtpIntroViewModel.UiActions { }
    )
}
