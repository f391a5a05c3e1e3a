/*
 * Holds a single partial-payment flag, with eight named presets: VARIANT_B through VARIANT_H
 * enable partial payment and VARIANT_I is the only one that disables it.
 */
package co.fentetia.recoveries.config.presentation

data class RecoveriesUiConfig(val isPartialPaymentAvailable: Boolean) {
    companion object {
        val VARIANT_B = RecoveriesUiConfig(true)
        val VARIANT_C = RecoveriesUiConfig(true)
        val VARIANT_D = RecoveriesUiConfig(true)
        val VARIANT_E = RecoveriesUiConfig(true)
        val VARIANT_F = RecoveriesUiConfig(true)
        val VARIANT_G = RecoveriesUiConfig(true)
        val VARIANT_H = RecoveriesUiConfig(true)
        val VARIANT_I = RecoveriesUiConfig(isPartialPaymentAvailable = false)
    }
}
