package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitPaymentDetailsBox
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.openPdf
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.stepper.StepDimensions
import co.fentetia.components.stepper.StepperState
import co.fentetia.components.stepper.TalaSteppers
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import androidx.compose.ui.graphics.Color
import mx.com.tala.R

/**
 * Renders the direct debit payment details screen from a prepared UI state and routes every user
 * event to the matching callback in uiActions. While isLoading is true, only the loading dialog is
 * shown. Otherwise it shows the heading, the payment status stepper, the detail rows, an optional
 * receipt error message and a Done button.
 */
@Composable
fun DirectDebitPaymentDetailsScreen(
    uiState: DirectDebitPaymentDetailsUiState,
    uiActions: DirectDebitPaymentDetailsUiActions,
) {
    TalaComposeTheme {
        Scaffold(topBar = {
            TopBar(
                onCloseClick = uiActions.onCloseClick,
                onNavigationClick = uiActions.onNavigationClick,
            )
        }) { padding ->
            val modifier = Modifier.fillMaxSize().padding(padding)
            // Vertical scrolling is added only after loading ends. A scroll container measures its
            // children with unbounded height, so the full-size loading dialog could not fill the
            // screen inside it.
            Column(
                modifier = if (uiState.isLoading) modifier else modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Registered before the isLoading branch, so the same launcher is remembered
                // across loading changes instead of being dropped and re-registered. The activity
                // result is ignored, so returning from the started activity triggers nothing.
                val pdfLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { /* no-op */
                    }

                // Placed in the column whether or not the screen is loading, with
                // uiState.isLoading as its last argument.
                TalaDialog.Loading(
                    Modifier.fillMaxSize(),
                    Color.White,
                    uiState.isLoading,
                )
                if (!uiState.isLoading) {
                    TopSection(onHelpClick = uiActions.onHelpClick)
                    PaymentStatus(status = uiState.status)
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.Small))
                    val detailItems = uiState.detailItems
                    // Keyed on uiState as a whole, so any new state instance rebuilds the lambda
                    // and it reads the current receiptFileName. A lambda cached with the first
                    // state would keep a stale file name.
                    val onClick =
                        remember(
                            uiActions,
                            pdfLauncher,
                            uiState,
                        ) {
                            { openPdf(uiActions.onDownloadReceiptClick(), pdfLauncher, uiState.receiptFileName) }
                        }
                    DirectDebitPaymentDetailsBox(
                        rows = detailItems,
                        onDownloadReceiptClick = onClick,
                        modifier = Modifier.padding(horizontal = Dimensions.Spacers.Medium),
                    )
                    // The error text fades in while isDownloadReceiptError is true and fades out
                    // when it turns false, so a new download attempt can clear it.
                    AnimatedVisibility(
                        visible = uiState.isDownloadReceiptError,
                        enter = fadeIn(),
                        exit = fadeOut(),
                        content = {
                            TalaText.Body(
                                text = stringResource(id = R.string.dd_something_went_wrong_back),
                            )
                        },
                    )
                    // The weighted spacer takes whatever height is left in the column, which
                    // pushes the Done button toward the bottom. The fixed spacer below keeps a
                    // minimum medium gap above it.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.Medium))
                    TalaButtons.PrimaryButton(
                        text = ResourceDisplayText(R.string.dd_done),
                        onClick = uiActions.onDoneClick,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimensions.Spacers.XLarge,
                                    top = 0.dp,
                                    end = Dimensions.Spacers.XLarge,
                                    bottom = Dimensions.Spacers.Large,
                                ),
                    )
                }
            }
        }
    }
}

/**
 * Shows the status stepper inside a white rounded card. The modifier order matters: the first
 * padding is a margin outside the background, and the second insets the title and stepper inside
 * it. Swapping them would paint the white area to the column's edges.
 */
@Composable
private fun PaymentStatus(status: StepperState) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.Medium)
                .background(Palette.White.Default, shape = RoundedCornerShape(Dimensions.Radius.Small))
                .padding(Dimensions.Spacers.Medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaText.SubtitleText(text = stringResource(R.string.dd_payment_status))
        Spacer(modifier = Modifier.height(Dimensions.Spacers.Medium))
        TalaSteppers.Stepper(
            state = status,
            dimensions = StepDimensions.XXSmall,
        )
    }
}

/**
 * Passes onNavigationClick through unchanged, null included, to the shared top app bar. The bar
 * carries one trailing action, an X icon that calls onCloseClick.
 */
@Composable
private fun TopBar(
    onCloseClick: () -> Unit,
    onNavigationClick: (() -> Unit)?,
) {
    TalaTopAppBar.TopAppBar(
        onNavigationClick = onNavigationClick,
        actions =
            listOf(
                TalaTopAppBarAction(iconResource = TalaIconResource.XLine, onClick = onCloseClick),
            ),
    )
}

/**
 * Heading, explanatory text and help link, laid out with wider side padding than the card below.
 */
@Composable
private fun TopSection(onHelpClick: () -> Unit) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = Dimensions.Spacers.XLarge,
                    top = Dimensions.Spacers.XSmall,
                    end = Dimensions.Spacers.XLarge,
                    bottom = Dimensions.Spacers.Small,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaText.Title(text = stringResource(R.string.dd_payment_details))
        Spacer(modifier = Modifier.height(Dimensions.Spacers.Large))
        TalaText.Body(text = stringResource(R.string.dd_payment_details_info))
        // Zero content padding lines the help link's label up with the start of the body text
        // above it.
        TalaButtons.TextButton(
            text = stringResource(R.string.dd_need_help_question),
            onClick = onHelpClick,
            contentPadding = PaddingValues(0.dp),
        )
    }
}

/**
 * Shows the screen with the default actions, so a preview only has to supply a UI state.
 */
@Composable
private fun Preview(uiState: DirectDebitPaymentDetailsUiState) {
    DirectDebitPaymentDetailsScreen(
        uiState = uiState,
        uiActions = DirectDebitPaymentDetailsUiActions.defaultUiActions,
    )
}
