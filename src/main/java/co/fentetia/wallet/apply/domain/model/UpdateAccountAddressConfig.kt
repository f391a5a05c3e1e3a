/*
 * Three boolean flags that pick which address fields to include and whether to merge city with
 * province.
 */
package co.fentetia.wallet.apply.domain.model

interface UpdateAccountAddressConfig {
    val includeTown: Boolean
    val includeProvince: Boolean
    val combineCityAndProvince: Boolean
}
