/*
 * Holds a radio question with its current input, null until set, and whether it shows an error.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class SingleSelectedGroupUiState(
    val input: String? = null,
    val question: RadioQuestion,
    val isInErrorMode: Boolean,
)
