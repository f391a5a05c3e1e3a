/*
 * Gives five cash-in instruction kinds fixed integer ids 0 to 4.
 */
package co.fentetia.legacy.model

enum class CashInInstructionType(val id: Int) {
    AMOUNT(0),
    TITLE(1),
    KEY_VALUE(2),
    CAPTION(3),
    NOTIFICATION(4)
}
