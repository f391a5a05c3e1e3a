package co.fentetia.useragreement

import co.fentetia.StandardTimeout
import co.fentetia.TimeoutSettings

/**
 * Sets the standard timeout on the given settings.
 */
private object ApplyStandardTimeouts : (TimeoutSettings) -> Unit {
    /**
     * Only the write timeout is set; the other timeouts on the settings are left unchanged.
     */
    override fun invoke(settings: TimeoutSettings) {
        settings.writeTimeout = StandardTimeout
    }
}
