@file:JvmName("SearchBankFragmentKt")

package co.fentetia.cashoutoptions.cashout.banks.presentation

/**
 * Taken from the class itself, so it follows any rename or package move.
 */
val fragmentName: String = SearchBankFragment::class.java.name
