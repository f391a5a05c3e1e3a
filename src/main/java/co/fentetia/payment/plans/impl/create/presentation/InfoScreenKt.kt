/*
 * Renders the payment plan info step as a Compose screen. It is driven by an InfoViewModel.UiState
 * and sends every user event through a single InfoViewModel.UiActions callback. InfoScreen sends
 * OnStart when it first composes. It then shows one of three bodies by state: the info content for
 * Success, a loading dialog, or an error dialog. The bottom create-plan button is enabled only in
 * Success. InfoScreenContent stacks an image, the state's info text and two BulletPoint rows, and
 * three private composables call InfoScreen with fixed states and empty action handlers.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel
import mx.com.tala.R

/**
 * Feeds InfoScreen a Success state with a literal text and an empty handler, so the content layout
 * can be viewed without a view model.
 */
@Composable
private fun InfoScreenSuccessPreview() {
    InfoScreen(
        uiState = InfoViewModel.UiState.Success(
            infoText = StringDisplayText("Selecciona un plan de pago para pagar $18,586.40")
        ),
        uiActions = InfoViewModel.UiActions {

        }
    )
}

/**
 * Same idea for Loading, where only the loading dialog and a disabled create button appear.
 */
@Composable
private fun InfoScreenLoadingPreview() {
    InfoScreen(
        uiState = InfoViewModel.UiState.Loading,
        uiActions = InfoViewModel.UiActions {}
    )
}

@Composable
private fun InfoScreenErrorPreview() {
    InfoScreen(
        uiState = InfoViewModel.UiState.Error,
        uiActions = InfoViewModel.UiActions {}
    )
}

/**
 * Draws one bullet row: the bullet glyph from payment_plan_info_bullet, then the given text.
 */
@Composable
private fun BulletPoint(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes first and the medium padding is chained after it, so both insets
    // add up; from InfoScreenContent each side gets small plus medium.
    Row(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.medium)
    ) {
        TalaText.SubtitleText(
            text = stringResource(R.string.payment_plan_info_bullet)
        )
        // The text's own small horizontal padding also acts as the gap between the bullet glyph
        // and the text.
        TalaText.SubtitleText(
            text = text,
            modifier = Modifier.padding(
                horizontal = Dimensions.Spacers.small
            )
        )
    }
}

@Composable
fun InfoScreen(
    uiState: InfoViewModel.UiState,
    uiActions: InfoViewModel.UiActions,
    modifier: Modifier = Modifier
) {
    TalaTheme {
        // Keyed on Unit, so OnStart is sent once per entry into composition and not again when
        // uiState changes cause recomposition.
        LaunchedEffect(Unit) {
            uiActions.onUiAction(InfoViewModel.UiActions.UiAction.OnStart)
        }
        Scaffold(
            modifier = modifier
                .fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.create_payment_plan_title),
                    colors = TalaTopAppBarColor.Light,
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = {
                                uiActions.onUiAction(
                                    InfoViewModel.UiActions.UiAction.OnCloseClicked
                                )
                            }
                        )
                    ),
                    onNavigationClick = {
                        uiActions.onUiAction(InfoViewModel.UiActions.UiAction.OnBackPressed)
                    }
                )
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.Spacers.large)
                ) {
                    // Enabled only for Success, so OnCreatePlanClicked cannot be sent while
                    // Loading or Error is shown.
                    TalaButtons.LabeledButton(
                        text = ResourceDisplayText(R.string.create_plan),
                        onClick = {
                            uiActions.onUiAction(
                                InfoViewModel.UiActions.UiAction.OnCreatePlanClicked
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = uiState is InfoViewModel.UiState.Success
                    )
                }
            },
            content = { padding ->
                when (uiState) {
                    is InfoViewModel.UiState.Success -> {
                        // The Scaffold padding is passed down so the content is laid out between
                        // the top bar and the bottom button.
                        InfoScreenContent(padding, uiState)
                    }

                    InfoViewModel.UiState.Loading -> {
                        // The loading dialog is the only thing in the content area, while both
                        // bars stay visible.
                        TalaDialog.Loading()
                    }

                    InfoViewModel.UiState.Error -> {
                        // The dialog's single action sends OnErrorClicked, and it stays on screen
                        // until the view model emits a different state.
                        ErrorMessageDialog(
                            onAction = {
                                uiActions.onUiAction(
                                    InfoViewModel.UiActions.UiAction.OnErrorClicked
                                )
                            }
                        )
                    }

                    else -> {
                        // Other states show nothing
                    }
                }
            }
        )
    }
}

@Composable
private fun InfoScreenContent(
    padding: PaddingValues,
    uiState: InfoViewModel.UiState.Success,
    modifier: Modifier = Modifier
) {
    val spacing = Dimensions.Spacers.medium
    // The Scaffold padding is applied first and the medium spacing inside it. The same spacing
    // value is also the vertical gap between every child.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(padding)
            .padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                R.drawable.payment_plan_info
            ),
            contentDescription = stringResource(
                R.string.payment_plan_info
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // This spacer is an extra child, so the image-to-text distance is two spacedBy gaps plus
        // the tiny spacer, wider than the other gaps.
        TalaSpacer.TinySpacer()
        // Shared by the info text and both bullets so they start from the same inset. The bullets
        // then add their own medium padding, which indents them past the info text.
        val horizontalPadding = Dimensions.Spacers.small
        // infoText comes from the Success state, so it can be a literal string, as in the success
        // preview, rather than a resource.
        TalaText.OverlineText(
            text = uiState.infoText.getText(),
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
            )
        )
        BulletPoint(
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
            ),
            text = stringResource(
                R.string.payment_plan_info_text_1
            ),
        )
        BulletPoint(
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
            ),
            text = stringResource(
                R.string.payment_plan_info_text_2
            ),
        )
    }
}
