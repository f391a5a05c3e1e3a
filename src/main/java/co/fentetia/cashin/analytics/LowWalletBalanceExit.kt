/*
 * Exit choices for a low wallet balance, each carrying its lowercase label in value.
 */
package co.fentetia.cashin.analytics

enum class LowWalletBalanceExit(val value: String) {
    VALUE_EXIT_ADD_DEFICIT_AMOUNT("add deficit amount"),
    VALUE_EXIT_PAY_WITH_AVAILABLE_BALANCE("pay with available balance"),
    VALUE_EXIT_CLOSE("close"),
    VALUE_EXIT_SELECT_ANOTHER_OPTION("select another option")
}
