/*
 * Screen state for a dropdown question: chosen input, null by default, plus an error flag.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class DropDownUIState(
    val input: String? = null,
    val question: DropdownQuestion,
    val isInErrorMode: Boolean
)
