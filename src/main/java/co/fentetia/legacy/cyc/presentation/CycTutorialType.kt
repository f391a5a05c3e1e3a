/*
 * Tutorial variants. fromName matches exact constant names and returns null for anything else.
 */
package co.fentetia.legacy.cyc.presentation

internal enum class CycTutorialType {
    WALLET_AND_TABS,
    BILL_PAY;

    companion object {
        fun fromName(name: String) = values().firstOrNull { it.name == name }
    }
}
