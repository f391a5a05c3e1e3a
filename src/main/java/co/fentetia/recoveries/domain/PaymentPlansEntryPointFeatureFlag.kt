/*
 * Contract with a single read-only boolean; implementations decide its value.
 */
package co.fentetia.recoveries.domain

interface PaymentPlansEntryPointFeatureFlag {
    val enabled: Boolean
}
