/*
 * A singleton that can be passed anywhere a function taking an AmplitudeEventBuilder is expected.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder

internal object NewDeviceAmplitudeEvents : (AmplitudeEventBuilder) -> Unit {
    override fun invoke(builder: AmplitudeEventBuilder) {
        // Each call tracks two event names on the given builder, this one first.
        builder.track("New Device Detected: Request Code")
        builder.track("New Device Detected: Contact Acme")
    }
}
