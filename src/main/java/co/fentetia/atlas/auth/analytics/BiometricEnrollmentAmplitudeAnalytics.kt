package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

public interface BiometricEnrollmentAmplitudeAnalytics {

    /** Logs the screen viewed event with the shown section. */
    public fun logScreenDisplayed(section: AmplitudePropertyValue)

    /**
     * Empty companion, so the interface can be referenced as an object, for example by companion
     * extensions.
     */
    public companion object
}
