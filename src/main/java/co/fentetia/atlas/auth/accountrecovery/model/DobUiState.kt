/*
 * Screen state for the date-of-birth question: typed input, null by default, plus an error flag.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class DobUiState(
    val input: String? = null,
    val question: DobQuestion,
    val isInErrorMode: Boolean
)
