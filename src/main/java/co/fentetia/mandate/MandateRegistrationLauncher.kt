package co.fentetia.mandate

/**
 * Starts the registration of an auto-debit mandate for [product] at [setupUrl].
 */
public interface MandateRegistrationLauncher {
    public fun launch(setupUrl: String, product: String)
}
