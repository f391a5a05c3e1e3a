/*
 * Because it is sealed, only types in this package and module can implement it.
 */
package co.fentetia.api.client.wallet.model

sealed interface HasErrorList {
    val errors: List<String>
}
