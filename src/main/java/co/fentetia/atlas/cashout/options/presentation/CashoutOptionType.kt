/*
 * Names the two kinds of cash-out option an item can carry.
 */
package co.fentetia.atlas.cashout.options.presentation

enum class CashoutOptionType {
    BANKS,
    OTC
}
