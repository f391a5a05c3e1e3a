/*
 * Defines the two products, loans and wallet, as fixed constants.
 */
package co.fentetia.common.core.domain.models

enum class Product {
    LOANS, WALLET
}
