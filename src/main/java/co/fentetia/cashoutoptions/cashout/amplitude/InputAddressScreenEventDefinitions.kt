/*
 * Turns a screen id into a String-keyed map of event definitions by passing
 * InputAddressEventDefinitions to the amplitudeEventDefinitions extension on AmplitudeScreenId.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

internal object InputAddressScreenEventDefinitions : (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition> {

    override fun invoke(screenId: AmplitudeScreenId) = screenId.amplitudeEventDefinitions(InputAddressEventDefinitions)
}
