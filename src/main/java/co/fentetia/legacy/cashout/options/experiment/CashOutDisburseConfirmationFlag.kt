/*
 * Three states, each carrying a lowercase hyphenated string in value.
 */
package co.fentetia.legacy.cashout.options.experiment

enum class CashOutDisburseConfirmationFlag(val value: String) {
    ON_TEMPLATE_A("on-template-a"),
    ON_TEMPLATE_B("on-template-b"),
    OFF("off");
}
