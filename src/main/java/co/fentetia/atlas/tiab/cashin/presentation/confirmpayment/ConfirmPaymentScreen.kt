/*
 * Renders the confirm-payment step as one of three layouts picked from a ConfirmPaymentUiState: a
 * centered loading indicator, a success layout with a countdown chip and numbered instructions, or
 * an error layout with an illustration and a message. The state flows down from
 * ConfirmPaymentScreen into private composables, and every click is passed to a callback held in
 * the one ConfirmPaymentUiAction, so nothing here keeps state of its own. The success and error
 * layouts share the close top bar and the two-button footer, and differ only in which callbacks
 * those buttons receive. The preview functions at the end build fixed states with no-op callbacks.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions.Borders
import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaCircledNumber
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.modifier.debugTestTag
import collections.ItemCollection
import mx.com.tala.R

/**
 * Public entry point that only dispatches on the state type; the caller's modifier is handed
 * unchanged to whichever layout is chosen, and uiActions is ignored while loading because that
 * layout has no clickable elements.
 */
@Composable
fun ConfirmPaymentScreen(
    uiState: ConfirmPaymentUiState,
    uiActions: ConfirmPaymentUiAction,
    modifier: Modifier = Modifier,
) {
    // Loading is matched by equality, with no "is", so it is a single object, while Success and
    // Error are type checks because they carry data.
    when (uiState) {
        ConfirmPaymentUiState.Loading -> ConfirmPaymentLoadingContent(modifier)
        is ConfirmPaymentUiState.Success -> ConfirmPaymentSuccessContent(uiState, uiActions, modifier)
        is ConfirmPaymentUiState.Error -> ConfirmPaymentErrorContent(uiState, uiActions, modifier)
    }
}

/**
 * Loading layout with no top bar, so the user cannot close the screen while the state is Loading.
 */
@Composable
private fun ConfirmPaymentLoadingContent(modifier: Modifier = Modifier) {
    // The scaffold's inner padding is applied to the column so the spinner is centered inside the
    // area the scaffold leaves free, not under its bars.
    TalaScaffold(containerColor = Palette.White.color) { padding ->
        Column(
            modifier = modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaPage.LoadingColumn()
        }
    }
}

/**
 * Success layout: the details take all free height and the buttons sit below them, so the buttons
 * stay pinned to the bottom however short the content is.
 */
@Composable
private fun ConfirmPaymentSuccessContent(
    uiState: ConfirmPaymentUiState.Success,
    uiActions: ConfirmPaymentUiAction,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the inner column, not the scaffold, so sizing or tagging from
    // outside affects the content area only.
    TalaScaffold(
        topBar = {
            ConfirmPaymentCloseTopBar(
                onCloseClick = uiActions.onCloseClick,
            )
        },
        containerColor = Palette.White.color,
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .padding(Spacers.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the details whatever height the buttons do not use, which pushes
            // the buttons to the bottom of the column.
            ConfirmPaymentSuccessDetails(
                uiState = uiState,
                modifier = Modifier.weight(1f),
            )

            // The secondary action is always going home here, whether or not the timer has
            // expired.
            ConfirmPaymentButtons(
                primaryButtonText = uiState.primaryButtonText,
                secondaryButtonText = uiState.secondaryButtonText,
                // An expired payment offers a retry instead of opening the payment app.
                onPrimaryClick = if (uiState.isExpired) uiActions.onTryAgainClick else uiActions.onOpenPaymentAppClick,
                onSecondaryClick = uiActions.onGoToHomeClick,
                modifier = Modifier.padding(top = Spacers.contentPadding),
            )
        }
    }
}

/**
 * Error layout: the same shell as the success layout, with an illustration and a message instead
 * of the timer and instructions.
 */
@Composable
private fun ConfirmPaymentErrorContent(
    uiState: ConfirmPaymentUiState.Error,
    uiActions: ConfirmPaymentUiAction,
    modifier: Modifier = Modifier,
) {
    // The primary action depends on the error kind: a generic error retries, and a validation
    // error sends the user to update the number. Because this when is an expression with no else
    // branch, adding another Error subtype requires a branch here before the file compiles.
    val onPrimaryButtonClick = when (uiState) {
        is ConfirmPaymentUiState.Error.Generic -> uiActions.onTryAgainClick
        is ConfirmPaymentUiState.Error.ValidationError -> uiActions.onUpdateNequiNumberClick
    }

    // Unlike the loading layout, an error can be dismissed from the top bar through onCloseClick.
    TalaScaffold(
        topBar = {
            ConfirmPaymentCloseTopBar(
                onCloseClick = uiActions.onCloseClick,
            )
        },
        containerColor = Palette.White.color,
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .padding(Spacers.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both texts are resolved here, so the details composable only deals with plain
            // strings.
            ConfirmPaymentErrorDetails(
                title = uiState.title.getText(),
                description = uiState.description.getText(),
                modifier = Modifier.weight(1f),
            )

            // On both error kinds the secondary button offers another payment method, unlike the
            // success layout, where it goes home.
            ConfirmPaymentButtons(
                primaryButtonText = uiState.primaryButtonText,
                secondaryButtonText = uiState.secondaryButtonText,
                onPrimaryClick = onPrimaryButtonClick,
                onSecondaryClick = uiActions.onChooseAnotherPaymentClick,
                modifier = Modifier.padding(top = Spacers.contentPadding),
            )
        }
    }
}

/**
 * Vertically centers the illustration, title and description in the height granted by the caller's
 * weight.
 */
@Composable
private fun ConfirmPaymentErrorDetails(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacers.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title doubles as the image's content description, so accessibility services read the
        // same heading as is shown below. The size is a fixed 200.dp, not the Spacers value used
        // for the success icon.
        Image(
            painter = painterResource(R.drawable.ic_channel_unavailable),
            contentDescription = title,
            modifier = Modifier
                .size(200.dp)
                .debugTestTag("confirm_payment_screen_icon"),
        )
        // The theme's spacers separate the blocks: a larger gap after the image and a tiny gap
        // between title and description.
        TalaSpacer.HorizontalSpacer()
        TalaText.HeadlineText(
            text = title,
            modifier = Modifier.debugTestTag("confirm_payment_screen_title"),
            textAlign = TextAlign.Center,
        )
        TalaSpacer.TinySpacer()
        TalaText.Text(
            text = description,
            modifier = Modifier.debugTestTag("confirm_payment_screen_description"),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Unlike the error details, this column is not vertically centered, so the icon, title, chip and
 * instructions stack from the top and any spare height stays below them.
 */
@Composable
private fun ConfirmPaymentSuccessDetails(
    uiState: ConfirmPaymentUiState.Success,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacers.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // As in the error layout, the resolved title serves as the image's content description.
        Image(
            painter = painterResource(R.drawable.ic_cash_out_success),
            contentDescription = uiState.title.getText(),
            modifier = Modifier
                .size(Spacers.successIconSize)
                .debugTestTag("confirm_payment_screen_success_icon"),
        )
        TalaSpacer.HorizontalSpacer()
        TalaText.HeadlineText(
            text = uiState.title.getText(),
            modifier = Modifier.debugTestTag("confirm_payment_screen_success_title"),
            textAlign = TextAlign.Center,
        )
        TalaSpacer.VerticalSpacer()
        // The chip gets the raw timer text and the expired flag; formatting the countdown is left
        // to whoever builds the state.
        ConfirmPaymentTimerChip(
            timerText = uiState.timerText,
            isExpired = uiState.isExpired,
        )
        TalaSpacer.HorizontalSpacer()
        // fillMaxWidth lets the instruction card span the column even though the column centers
        // its children horizontally.
        ConfirmPaymentSuccessInstructions(
            instructions = uiState.instructions,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Bordered pill showing the countdown; isExpired switches three things together: the icon from
 * clock to alert, the icon tint from primary to error, and the text color from helper to error.
 */
@Composable
private fun ConfirmPaymentTimerChip(
    timerText: DisplayText,
    isExpired: Boolean,
    modifier: Modifier = Modifier,
) {
    // The border is drawn before the padding, so it hugs the outer edge and the padding opens
    // space inside it.
    Row(
        modifier = modifier
            .border(
                width = Borders.chip,
                color = Palette.Bone.chipBorder,
                shape = RoundedCornerShape(Radius.chip),
            )
            .padding(
                horizontal = Spacers.contentPadding,
                vertical = Spacers.chipPadding,
            )
            .debugTestTag("confirm_payment_screen_success_timer"),
        horizontalArrangement = Arrangement.spacedBy(Spacers.chipPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon takes a raw color value while the text below takes a TalaTextColor, so the same
        // expired check is written twice in two forms.
        TalaIcons.Icon(
            resource = if (isExpired) TalaIconResource.AlertCircle else TalaIconResource.Clock,
            size = TalaIconSize.XXSmall,
            color = if (isExpired) TalaTextColor.Error.color else TalaTextColor.Primary.color,
        )
        TalaText.TitleText(
            text = timerText.getText(),
            color = if (isExpired) TalaTextColor.Error else TalaTextColor.Helper,
        )
    }
}

/**
 * Lists the instructions in a card as numbered rows, one row per item in order; an empty
 * collection leaves a card holding only its padding.
 */
@Composable
private fun ConfirmPaymentSuccessInstructions(
    instructions: ItemCollection<DisplayText>,
    modifier: Modifier = Modifier,
) {
    // contentColor is the default for content inside the card; the step text sets no color of its
    // own.
    TalaCard.Card(
        modifier = modifier,
        containerColor = Palette.Bone.cardBackground,
        contentColor = Palette.White.color,
    ) {
        Column(
            modifier = Modifier.padding(Spacers.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Spacers.contentPadding),
        ) {
            // Numbering is one-based: the third instruction has index 2, so step is 3, it shows
            // "3" in the circle and its row is tagged "confirm_payment_screen_success_step_3".
            instructions.forEachIndexed { index, instruction ->
                val step = index + 1
                Row(
                    modifier = Modifier.debugTestTag("confirm_payment_screen_success_step_$step"),
                    horizontalArrangement = Arrangement.spacedBy(Spacers.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TalaCircledNumber(
                        text = step.toString(),
                        tint = Palette.DarkGreen.color,
                    )
                    // weight(1f) gives the text all the width the circle does not use, so long
                    // instructions wrap rather than push the row wider than the card.
                    TalaText.Text(
                        text = instruction.getText(),
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Shared footer for the success and error layouts; it only places the buttons and calls whichever
 * callbacks it is given.
 */
@Composable
private fun ConfirmPaymentButtons(
    primaryButtonText: DisplayText,
    secondaryButtonText: DisplayText,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary button spans the full width, while the secondary one below keeps its own
        // width and is centered by the column.
        TalaButtons.LabeledButton(
            text = primaryButtonText,
            onClick = onPrimaryClick,
            modifier = Modifier
                .fillMaxWidth()
                .debugTestTag("confirm_payment_screen_primary_button"),
        )

        TalaButtons.PaddedButton(
            text = secondaryButtonText,
            onClick = onSecondaryClick,
            modifier = Modifier.debugTestTag("confirm_payment_screen_secondary_button"),
        )
    }
}

/**
 * Top bar with no title and no navigation icon; its only element is a close action at the end,
 * wired to onCloseClick.
 */
@Composable
private fun ConfirmPaymentCloseTopBar(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaTopAppBar.TopAppBar(
        title = null,
        modifier = modifier,
        containerColor = Palette.White.color,
        navigationIcon = null,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = onCloseClick,
            ),
        ),
    )
}

/**
 * Builds a running-timer Success state with three instructions and no-op callbacks, so no button
 * does anything here.
 */
@Composable
private fun ConfirmPaymentSuccessPreview() {
    TalaTheme {
        ConfirmPaymentScreen(
            uiState = ConfirmPaymentUiState.Success(
                title = StringDisplayText("Retiro CashIN autorizado"),
                timerText = StringDisplayText("09:30"),
                isExpired = false,
                instructions = persistentListOf(
                    StringDisplayText("Abre la app de Nequi donde hiciste la solicitud."),
                    StringDisplayText("Confirma el pago en Nequi sin realizar cambios."),
                    StringDisplayText("Si los detalles son correctose realizara el retiro."),
                ),
                primaryButtonText = StringDisplayText("Abre Nequi"),
                secondaryButtonText = StringDisplayText("Ir a inicio"),
            ),
            uiActions = ConfirmPaymentUiAction(
                onTryAgainClick = {},
                onUpdateNequiNumberClick = {},
                onChooseAnotherPaymentClick = {},
                onGoToHomeClick = {},
                onOpenPaymentAppClick = {},
                onCloseClick = {},
            ),
        )
    }
}

/**
 * Same shape as the success preview but with isExpired set to true, which gives the error-colored
 * chip and sends the primary button to onTryAgainClick; it also lists five instructions to show a
 * longer card.
 */
@Composable
private fun ConfirmPaymentExpiredPreview() {
    TalaTheme {
        ConfirmPaymentScreen(
            uiState = ConfirmPaymentUiState.Success(
                title = StringDisplayText("Se agoto el tiempo al pagar en Nequi"),
                timerText = StringDisplayText("00:00"),
                isExpired = true,
                instructions = persistentListOf(
                    StringDisplayText("En la app de Nequi, abre Pagos dale a Agregar un pago y selecciona Por codigo QR."),
                    StringDisplayText("Acerca el QR a tu celular, voz al numero 3000000000 y si pide datos ingresa CC 1000000000."),
                    StringDisplayText("Crea un nuevo PIN de CashIN, luego accede a CashIN e ingresa el PIN."),
                    StringDisplayText("Indica con puerto 2 veces el monto a enviar y vuelve a presionar en ingresar para confirmar el pago."),
                    StringDisplayText("Revisa los datos de quien recibira el dinero y si todo esta correcto presiona para enviar."),
                ),
                primaryButtonText = StringDisplayText("Realizar nuevo pedido"),
                secondaryButtonText = StringDisplayText("Ir a inicio"),
            ),
            uiActions = ConfirmPaymentUiAction(
                onTryAgainClick = {},
                onUpdateNequiNumberClick = {},
                onChooseAnotherPaymentClick = {},
                onGoToHomeClick = {},
                onOpenPaymentAppClick = {},
                onCloseClick = {},
            ),
        )
    }
}

/**
 * Generic error state, where the primary button resolves to onTryAgainClick.
 */
@Composable
private fun ConfirmPaymentGenericErrorPreview() {
    TalaTheme {
        ConfirmPaymentScreen(
            uiState = ConfirmPaymentUiState.Error.Generic(
                title = StringDisplayText("Canal de pago no disponible"),
                description = StringDisplayText("El canal de pago seleccionado no esta activo. Intenta con otro distinto."),
                primaryButtonText = StringDisplayText("Intentar de nuevo"),
                secondaryButtonText = StringDisplayText("Elegir otro metodo pago"),
            ),
            uiActions = ConfirmPaymentUiAction(
                onTryAgainClick = {},
                onUpdateNequiNumberClick = {},
                onChooseAnotherPaymentClick = {},
                onGoToHomeClick = {},
                onOpenPaymentAppClick = {},
                onCloseClick = {},
            ),
        )
    }
}

/**
 * Validation error state, where the primary button resolves to onUpdateNequiNumberClick instead of
 * a retry.
 */
@Composable
private fun ConfirmPaymentValidationErrorPreview() {
    TalaTheme {
        ConfirmPaymentScreen(
            uiState = ConfirmPaymentUiState.Error.ValidationError(
                title = StringDisplayText("Numero de Nequi no valido"),
                description = StringDisplayText("El numero de Nequi no esta registrado o no se encuentra activo, ingresa otro e intenta de nuevo."),
                primaryButtonText = StringDisplayText("Actualizar nro Nequi"),
                secondaryButtonText = StringDisplayText("Elegir otro metodo pago"),
            ),
            uiActions = ConfirmPaymentUiAction(
                onTryAgainClick = {},
                onUpdateNequiNumberClick = {},
                onChooseAnotherPaymentClick = {},
                onGoToHomeClick = {},
                onOpenPaymentAppClick = {},
                onCloseClick = {},
            ),
        )
    }
}
