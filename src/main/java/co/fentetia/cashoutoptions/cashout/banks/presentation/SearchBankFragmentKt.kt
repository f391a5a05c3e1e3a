@file:JvmName("SearchBankFragmentKt")

package co.fentetia.cashoutoptions.cashout.banks.presentation

/**
 * Taken from the class itself, so it follows any rename or package move.
 */
val fragmentName: String = SearchBankFragment::class.java.name

/** The tag under which the search shows its progress dialog. */
internal const val PROGRESS_DIALOG_TAG = "progress_dialog"
