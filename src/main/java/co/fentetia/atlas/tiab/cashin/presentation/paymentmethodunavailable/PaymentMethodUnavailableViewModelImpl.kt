/*
 * Drives the payment-method-unavailable screen. The start event logs the error, then sets the
 * screen state to partner-outage texts or to texts taken from the mapper's config. The back event
 * emits a Finish effect. The screen state begins as NotReady and changes only when the start event
 * is handled. Because the code casts the injected analytics and mapper to their Impl classes, it
 * needs those exact classes to be injected.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.domain.exception.RepaymentPartnerUnavailableException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class PaymentMethodUnavailableViewModelImpl @Inject constructor(
    private val uiStateMapper: PaymentMethodUnavailableUiStateMapper,
    private val errorAnalytics: ActionableErrorAnalytics,
) : PaymentMethodUnavailableViewModel() {
    /**
     * Stays NotReady until OnStartWithData is handled, so collectors must cope with that first
     * value.
     */
    private val uiState = MutableStateFlow<UnavailableScreenUiState>(UnavailableScreenUiState.NotReady)
    /**
     * Default MutableSharedFlow has no replay and no buffer, so a Finish emitted while nothing
     * collects is lost rather than queued.
     */
    private val effects = MutableSharedFlow<Effect>()

    override fun effects(): Flow<Effect> = effects
    override fun uiState(): StateFlow<UnavailableScreenUiState> = uiState

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> {
                // The error is logged before the coroutine starts, so analytics fires even if the
                // state update never runs; a null throwable logs a GeneralError with a null
                // message.
                val parameters = event.parameters
                val component = event.component
                (errorAnalytics as ActionableErrorAnalyticsImpl).logOopsError(component, GeneralError(parameters.throwable?.message))
                // The state is set inside viewModelScope, so it happens after onEvent returns and
                // is dropped if the scope is already cancelled.
                viewModelScope.launch {
                    val unavailablePaymentMethod = parameters.unavailablePaymentMethod
                    val throwable = parameters.throwable
                    // The icon and the three text resources come from the mapper Impl's config,
                    // not from a mapping call.
                    val config = (uiStateMapper as PaymentMethodUnavailableUiStateMapperImpl).config
                    // A repayment partner outage gets its own texts; any other error uses the configured ones
                    uiState.value = if (throwable is RepaymentPartnerUnavailableException) {
                        // This branch passes no iconRes, so Ready uses whatever default it
                        // declares.
                        UnavailableScreenUiState.Ready(
                            title = ResourceDisplayText(R.string.payment_method_unavailable_repayment_partner_title),
                            description = ResourceDisplayText(R.string.payment_method_unavailable_repayment_partner_description),
                            buttonText = ResourceDisplayText(R.string.payment_method_unavailable_repayment_partner_button_text),
                        )
                    } else {
                        // The title resource gets the unavailable method's name as its format
                        // argument, so the title can name the method.
                        UnavailableScreenUiState.Ready(
                            iconRes = config.iconRes,
                            title = ResourceDisplayText(config.title, StringDisplayText(unavailablePaymentMethod)),
                            description = ResourceDisplayText(config.description),
                            buttonText = ResourceDisplayText(config.buttonText),
                        )
                    }
                }
            }

            is Event.OnNavigateBack -> viewModelScope.launch {
                // The screen host is expected to finish on this effect.
                effects.emit(Effect.Finish)
            }
        }
    }
}
