/*
 * Registers both account-number events with the definitions builder. Each event name is passed as
 * both name arguments, and each event is given its property schema.
 * InputAddressScreenEventDefinitions applies this to a screen id.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinitionsBuilder

internal object InputAddressEventDefinitions : (AmplitudeEventDefinitionsBuilder) -> Unit {

    override fun invoke(amplitudeEventDefinitions: AmplitudeEventDefinitionsBuilder) = with(amplitudeEventDefinitions) {
        event("cash_out_enter_account_number_viewed", "cash_out_enter_account_number_viewed", EnterAccountNumberViewedProperties)
        event("cash_out_account_number_submitted", "cash_out_account_number_submitted", AccountNumberSubmittedProperties)
    }
}
