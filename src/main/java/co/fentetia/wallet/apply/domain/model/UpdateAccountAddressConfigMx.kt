/*
 * Singleton setting of the address flags in which all three flags are false.
 */
package co.fentetia.wallet.apply.domain.model

object UpdateAccountAddressConfigMx : UpdateAccountAddressConfig {
    override val includeProvince: Boolean = false
    override val includeTown: Boolean = false
    override val combineCityAndProvince: Boolean = false
}
