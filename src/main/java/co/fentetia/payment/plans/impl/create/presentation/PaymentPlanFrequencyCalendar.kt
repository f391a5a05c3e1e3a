/*
 * Shows the screen for picking a payment-plan date: a top bar, a calendar of days, a summary of
 * the first payment and a confirm button. PaymentPlanFrequencyCalendar builds the Scaffold and
 * passes the UiState to FrequencyCalendarMainContent, which shows an error dialog, a loading
 * dialog or the calendar content. Nothing here changes state itself. Each tap, back, close or
 * confirm is sent as a UiAction through the single UiActions handler, so any visible change has to
 * come back as a new uiState. The previews use fixed Success states built from today and the next
 * three days.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.TalaCalendarComponent
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel.UiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel.UiState
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel.UiState.Success
import co.fentetia.components.calendar.model.AvailableDaysState

import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

import java.util.Calendar

// Today plus the next three days, used as sample data for the previews.
private val availableDays
  get() = Calendar.getInstance().let { c1 ->
    val c2 = Calendar.getInstance().apply { add(Calendar.DATE, +1) }
    // c1 stays at today, and each later instance moves forward by a whole day through
    // Calendar.DATE, which carries over into the next month or year when needed.
    val c3 = Calendar.getInstance().apply { add(Calendar.DATE, +2) }
    val c4 = Calendar.getInstance().apply { add(Calendar.DATE, +3) }
    // The index sets the flags: index 0 is today and selected, and index 1 is marked as in the
    // selected range. The month comes from Calendar.MONTH and is zero-based, so February gives 1.
    listOf(c1, c2, c3, c4).mapIndexed { index, calendar ->
      Day(
        date = calendar.time,
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
        month = calendar.get(Calendar.MONTH),
        year = calendar.get(Calendar.YEAR),
        isToday = index == 0,
        isSelected = index == 0,
        isInSelectedRange = index == 1,
        isEnabled = true
      )
    }
  }

/**
 * availableDays is a getter that rebuilds the list on every read. It is read once here, so both
 * preview states share the same four dates, fixed when this property is initialized.
 */
private val banner = availableDays.toImmutableList()

/**
 * Because the waiver is EmptyDisplayText, PaymentCalendarSummary hides the offer row in this
 * preview.
 */
private val defaultSuccessState = Success(
  firstPaymentDate = StringDisplayText(text = "01 Feb"),
  firstPaymentAmount = StringDisplayText(text = "\$9,043.20"),
  waiverAmount = EmptyDisplayText,
  availableDays = banner
)

/**
 * A non-empty waiver makes the summary show the offer row between the date and the amount.
 */
private val offerSuccessState: Success = Success(
  firstPaymentDate = StringDisplayText(text = "01 Feb"),
  firstPaymentAmount = StringDisplayText(text = "\$9,043.20"),
  waiverAmount = StringDisplayText("\$1,000.00"),
  availableDays = banner
)

@Preview
@Composable
private fun CalendarInitialStatePreview() {
  TalaTheme {
    // The empty UiActions lambda drops every action, so taps in the preview do nothing.
    PaymentPlanFrequencyCalendar(
      uiState = defaultSuccessState,
      actions = PlanEditDateViewModel.UiActions {}
    )
  }
}

@Preview
@Composable
private fun CalendarInitialStateWithOfferPreview() {
  TalaTheme {
    PaymentPlanFrequencyCalendar(
      uiState = offerSuccessState,
      actions = PlanEditDateViewModel.UiActions {}
    )
  }
}

/**
 * Stacks the subtitle, the calendar and the summary. Selecting a day only sends
 * OnCalendarDaySelected with that day, and the highlight and the payment date change only when a
 * new Success arrives.
 */
@Composable
fun PaymentCalendarMainContent(
  uiState: Success,
  actions: UiActions,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    TalaText.Text(
      text = stringResource(R.string.payment_plans_calendar_subtitle),
      modifier = Modifier.padding(Dimensions.Spacers.m)
    )
    // The AvailableDaysState is rebuilt from uiState.availableDays on each recomposition, so it
    // always matches the current state.
    TalaCalendarComponent(
      availableDays = AvailableDaysState(uiState.availableDays),
      onSelectDay = {
        actions.onUiAction(UiActions.UiAction.OnCalendarDaySelected(it))
      },
      modifier = Modifier.padding(Dimensions.Spacers.g)
    )
    PaymentCalendarSummary(uiState)
  }
}

/**
 * Builds up to three rows: the payment date, an optional waiver offer and the first payment
 * amount. Each row puts its label on the left and its value on the right.
 */
@Composable
fun PaymentCalendarSummary(
  uiState: Success,
  modifier: Modifier = Modifier
) {
  TalaSurface.plainScreenSurface(
    modifier = modifier
      .fillMaxWidth()
      .padding(Dimensions.Spacers.i)
  ) {
    val firstPaymentDate = uiState.firstPaymentDate
    val waiverAmount = uiState.waiverAmount
    Column(Modifier.padding(Dimensions.Spacers.h)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        TalaText.LabelText(
          text = stringResource(R.string.payment_plans_calendar_payment_date)
        )
        // The weighted Spacer takes up all the free width, which pushes the value to the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        TalaText.LabelText(text = firstPaymentDate.getText())
      }

      // The offer row appears only when waiverAmount differs from EmptyDisplayText.
      if (waiverAmount != EmptyDisplayText) {
        Row(
          modifier = Modifier.padding(top = Dimensions.Spacers.g),
          verticalAlignment = Alignment.CenterVertically
        ) {
          TalaText.LabelText(
            text = stringResource(R.string.payment_plans_calendar_payment_offer),
            color = TalaTextColor.SecondaryClickable
          )
          Spacer(modifier = Modifier.weight(1f))
          TalaText.LabelText(
            text = waiverAmount.getText(),
            color = TalaTextColor.SecondaryClickable
          )
        }
      }

      Row(
        modifier = Modifier.padding(top = Dimensions.Spacers.g),
        verticalAlignment = Alignment.CenterVertically
      ) {
        TalaText.DisplayText(
          text = stringResource(R.string.payment_plans_calendar_payment_amount)
        )
        Spacer(modifier = Modifier.weight(1f))
        TalaText.DisplayText(
          text = uiState.firstPaymentAmount.getText()
        )
      }
    }
  }
}

/**
 * The back arrow sends OnBackPressed and the X icon sends OnCloseClicked, so the handler can tell
 * the two apart.
 */
@Composable
fun PaymentPlanFrequencyCalendar(uiState: UiState, actions: UiActions) {
  TalaTheme {
    Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = {
        TalaTopAppBar.TopAppBar(
          title = stringResource(R.string.payment_plans_calendar_title),
          colors = TalaTopAppBarColor.Light,
          onNavigationClick = {
            actions.onUiAction(UiActions.UiAction.OnBackPressed)
          },
          actions = listOf(
            TalaTopAppBarAction(
              iconResource = TalaIconResource.XLine,
              onClick = {
                actions.onUiAction(UiActions.UiAction.OnCloseClicked)
              }
            )
          )
        )
      },
      bottomBar = {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.k)
        ) {
          // OnDateSet carries no day, so the chosen day must already be held by whatever handled
          // OnCalendarDaySelected. The button shows in every state, including Loading and Error.
          TalaButtons.TextButton(
            onClick = {
              actions.onUiAction(UiActions.UiAction.OnDateSet)
            },
            text = ResourceDisplayText(R.string.payment_plans_calendar_select_date_button),
            modifier = Modifier.fillMaxWidth()
          )
        }
      },
      content = {
        FrequencyCalendarMainContent(it, uiState, actions)
      }
    )
  }
}

@Composable
private fun FrequencyCalendarMainContent(
  padding: PaddingValues,
  uiState: UiState,
  actions: UiActions
) {
  // Padding is applied before background, so the screen color fills only the area inside the bars.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(padding)
      .background(
        color = Palette.Screen.background,
        shape = RectangleShape
      ),
  ) {
    // Closing the error dialog sends OnBackPressed, the same as the back arrow. Any other UiState
    // shows nothing inside the column.
    when (uiState) {
      UiState.Error -> ErrorMessageDialog { actions.onUiAction(UiActions.UiAction.OnBackPressed) }
      UiState.Loading -> TalaDialog.Loading()
      is Success -> PaymentCalendarMainContent(uiState, actions)
      else -> {}
    }
  }
}
