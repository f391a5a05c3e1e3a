package co.fentetia.atlas.auth.analytics

public interface BiometricEnrollmentAmplitudeAnalytics {

    /**
     * Empty companion, so the interface can be referenced as an object, for example by companion
     * extensions.
     */
    public companion object
}
