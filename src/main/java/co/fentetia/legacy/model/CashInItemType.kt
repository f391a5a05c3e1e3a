/*
 * Gives cash-in list item kinds integer ids; ENDPOINT uses 0.
 */
package co.fentetia.legacy.model

enum class CashInItemType(val id: Int) {
    ENDPOINT(0)
}
