/*
 * Four civil-status values; declaration order sets each ordinal and values() order.
 */
package co.fentetia.wallet.apply.domain.model

enum class CivilStatus {
    SINGLE,
    MARRIED,
    DIVORCED,
    WIDOWED
}
