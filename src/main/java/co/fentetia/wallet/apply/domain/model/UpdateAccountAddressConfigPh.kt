/*
 * Singleton setting of the address flags in which all three flags are true.
 */
package co.fentetia.wallet.apply.domain.model

object UpdateAccountAddressConfigPh : UpdateAccountAddressConfig {
    override val includeProvince: Boolean = true
    override val includeTown: Boolean = true
    override val combineCityAndProvince: Boolean = true
}
