package co.fentetia.legacy.utils.tls12.stats

/**
 * Representative state for metrics representation based on the support level
 * and whether pre api 20 should update GooglePlayServices.
 */
enum class Tls12UpdateState {

    /**
     * The device supports TLS v1.2 before we scheduled a GooglePlayServices update.
     */
    SUPPORTED_INITIALLY,

    /**
     * The devices does not support TLS v1.2 before the scheduled update,
     * but now it supports it after the update is scheduled.
     */
    SUPPORTED_AFTER_PROVIDER_UPDATE,

    /**
     * After we scheduled an update of GooglePlayServices and the update was successful,
     * the device still does not support TLS v1.2.
     */
    NOT_SUPPORTED_AFTER_PROVIDER_UPDATE,

    /**
     * Device GooglePlayServices update failed and it is recoverable.
     */
    NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_RECOVERABLE,

    /**
     * device GooglePlayServices update failed and it is non-recoverable.
     */
    NOT_SUPPORTED_AND_PROVIDER_UPDATE_FAILED_NON_RECOVERABLE,

}
