/*
 * The three deposit dialog choices; the CashOutUiConfig presets use each of them.
 */
package co.fentetia.atlas.cashout.presentation.config

enum class DepositDialogOption {
    WITH_AMOUNT,
    WITHOUT_AMOUNT,
    NOT_IMPLEMENTED
}
