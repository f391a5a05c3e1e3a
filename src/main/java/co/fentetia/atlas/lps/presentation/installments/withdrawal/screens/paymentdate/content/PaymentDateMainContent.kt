/*
 * Lays out the payment date screen in Compose: a scrollable area with the subtitle, a calendar and
 * a payment info card, above a bottom section with buttons that does not scroll. Data flows one
 * way from PaymentDateUiModel into the composables. User events go out through the lambdas in
 * PaymentDateUiActions: picking a day, confirming, and viewing the updated plan. The only state
 * created here is the remembered scroll state. PaymentDateMainContentLambda wraps the whole screen
 * with preview data as a no-argument composable value.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiModel
import co.fentetia.components.calendar.TalaCalendarComponent
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util.previewUiModel

@Composable
fun PaymentDateMainContent(
    uiModel: PaymentDateUiModel,
    uiActions: PaymentDateUiActions,
    modifier: Modifier = Modifier,
) {
    TalaSurface.screenSurface {
        // This column fills the screen, so the inner column's weight(1f) gets whatever height is
        // left once the bottom section has been measured at its natural size. That keeps the
        // buttons pinned to the bottom while only the content above them scrolls.
        Column(
            modifier = modifier.fillMaxSize(),
        ) {
            // Scrollable content fills the space above the bottom section
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = Dimensions.Spacers.contentHorizontalPadding,
                        vertical = Dimensions.Spacers.sectionSpacing,
                    )
                    .weight(1f),
            ) {
                PaymentDateTopSection(uiModel)
                // The calendar receives its selectable days and week start from the model, and
                // each picked day is reported through onDaySelected. It keeps no selection of its
                // own here, so any change it shows has to come back through a new uiModel.
                TalaCalendarComponent(
                    availableDays = uiModel.availableDaysState,
                    onSelectDay = uiActions.onDaySelected,
                    firstDayOfWeek = uiModel.firstDayOfWeek,
                    modifier = Modifier
                        .padding(bottom = Dimensions.Spacers.sectionSpacing)
                        .debugTestTag("paymentDateScreen_calendar"),
                )
                // Lists the payment info rows under the calendar, in the order given by
                // paymentInfoItems.
                PaymentDateInfo(
                    items = uiModel.paymentInfoItems,
                    modifier = Modifier
                        .padding(bottom = Dimensions.Spacers.sectionSpacing)
                        .debugTestTag("paymentDateScreen_paymentInfo"),
                )
            }
            // This sits outside the scrolling column, so the buttons stay visible however far the
            // content is scrolled.
            PaymentDateBottomSection(uiModel, uiActions)
        }
    }
}

/**
 * The subtitle gets its own contentHorizontalPadding. That padding adds to the same padding
 * already on the scrolling column, so the subtitle is inset twice as far as the calendar. The
 * trailing spacer puts sectionSpacing between the subtitle and the calendar.
 */
@Composable
fun PaymentDateTopSection(uiModel: PaymentDateUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        TalaText.Text(
            text = uiModel.subtitle.getText(),
            modifier = Modifier
                .debugTestTag("paymentDateScreen_subtitle")
                .padding(horizontal = Dimensions.Spacers.contentHorizontalPadding),
        )
        Spacer(modifier = Modifier.height(Dimensions.Spacers.sectionSpacing))
    }
}

/**
 * A strip of shadowHeight fades from transparent to 25% black just above the buttons. It sits at
 * the boundary where the scrolled content meets the fixed bottom area.
 */
@Composable
fun PaymentDateBottomSection(
    uiModel: PaymentDateUiModel,
    uiActions: PaymentDateUiActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Shadow-like gradient above the buttons
        val backgroundModifier =
            Modifier
                .height(Dimensions.Spacers.shadowHeight)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Palette.Black.base.copy(alpha = 0.25f),
                        ),
                    ),
                )
        Box(modifier = backgroundModifier)
        CtaButton(
            uiModel = uiModel,
            uiActions = uiActions,
            modifier = Modifier
                .padding(
                    vertical = Dimensions.Spacers.sectionSpacing,
                ),
        )
    }
}

/**
 * The primary button is always shown and triggers onConfirmClicked. spacedBy adds buttonSpacing
 * only between children, so when there is a single button no extra gap appears.
 */
@Composable
fun CtaButton(uiModel: PaymentDateUiModel, uiActions: PaymentDateUiActions, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.buttonHorizontalPadding),
        verticalArrangement = Arrangement.spacedBy(space = TalaSpacerDimensions.buttonSpacing),
    ) {
        TalaButtons.LabeledButton(
            text = uiModel.ctaTitle,
            onClick = uiActions.onConfirmClicked,
            modifier = Modifier
                .fillMaxWidth()
                .debugTestTag("paymentDateScreen_ctaButton"),
        )
        // A null viewUpdatedPlanCtaTitle removes the secondary button entirely; a non-null title
        // shows it, wired to onViewUpdatedPlanClicked.
        uiModel.viewUpdatedPlanCtaTitle?.let {
            TalaButtons.PaddedButton(
                text = it,
                onClick = uiActions.onViewUpdatedPlanClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("paymentDateScreen_viewUpdatedPlan_ctaButton"),
            )
        }
    }
}

@Composable
private fun Preview() {
    TalaComposeTheme {
    }
}

val PaymentDateMainContentLambda: @Composable () -> Unit =
    { PaymentDateMainContent(previewUiModel, PaymentDateUiActions.emptyUiActions) }
