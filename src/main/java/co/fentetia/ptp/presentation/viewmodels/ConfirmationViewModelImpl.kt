/*
 * Drives the confirmation screen. A single Initialize action stores the chosen schedule option and
 * replaces the Loading state with a Success state that holds a confirmation message and mapped
 * details. Later button actions reuse that stored option. Done emits a one-shot GoToHome effect
 * through a buffered channel. The calendar button hands an event to the navigator and records the
 * same event name in both analytics trackers. Every input arrives through onAction, which
 * UiActions wraps, so Initialize must come before the calendar action.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLogger
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.mappers.ConfirmationUiStateMapper
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModel.UiActions.UiAction
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import mx.com.tala.R

class ConfirmationViewModelImpl(
    private val stringProvider: StringProvider,
    private val navigator: CalendarNavigator,
    private val mapper: ConfirmationUiStateMapper,
    private val analytics: CreatePtpAmplitudeAnalytics,
    private val logger: CreatePtpUxCamEventLogger
) : ConfirmationViewModel() {
    /**
     * Only Initialize sets this; if the calendar branch reads it before Initialize has run, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedOption: PtpScheduleOption

    /**
     * Starts as Loading until Initialize replaces it; the getter below exposes this same flow to
     * callers as a read-only StateFlow.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState: StateFlow<UiState> get() = mutableUiState

    /**
     * Effects are one-shot: receiveAsFlow hands each one to a single collector, and the buffer
     * holds them while nothing collects, so send suspends only once the buffer is full.
     */
    private val uiEffectChannel = Channel<UiEffect>(Channel.BUFFERED)
    override val uiEffects = uiEffectChannel.receiveAsFlow()

    /**
     * Binds onAction so the UI receives one callback object that carries every action.
     */
    override val uiActions = UiActions(::onAction)

    override fun onAction(action: UiAction) {
        when (action) {
            is UiAction.Initialize -> {
                selectedOption = action.selection
                // Builds the details section from the selection, passing null as the mapper's
                // first argument.
                val detailsUiState = mapper.map(null, action.selection)
                // The message resource takes the selected date, formatted with
                // FULL_DAY_FULL_MONTH, as its only format argument; the spread operator passes the
                // one-element array as varargs.
                mutableUiState.value = UiState.Success(
                    dateUpdatedMessage = ResourceDisplayText(
                        R.string.ptp_confirmed_message,
                        *arrayOf<DisplayText>(
                            StringDisplayText(
                                action.selection.date.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH)
                            )
                        )
                    ),
                    detailsUiState = detailsUiState
                )
            }

            // send is a suspend call, so it runs in a coroutine that is tied to the view model's
            // lifetime.
            UiAction.OnDoneButtonClicked -> viewModelScope.launch {
                uiEffectChannel.send(UiEffect.GoToHome)
            }

            UiAction.OnCalendarButtonClicked -> {
                val eventTitle =
                    stringProvider.formatString(StringProvider.StringId.CALENDAR_EVENT_TITLE)
                // The final amount is formatted with the FULL pattern, without currency symbols or
                // spaces, before it is inserted into the description.
                val eventDescription = stringProvider.formatString(
                    StringProvider.StringId.CALENDAR_EVENT_DESCRIPTION,
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        selectedOption.finalAmount,
                        MoneyAmountFormatPattern.FULL
                    )
                )
                navigator.addCalendarEvent(
                    eventTitle,
                    eventDescription,
                    selectedOption.date
                )
                // The same event name goes to both trackers, and only after the event has been
                // handed to the navigator.
                analytics.trackEvent("ptp_add_calendar_reminder")
                logger.trackEvent("ptp_add_calendar_reminder")
            }
        }
    }
}
