/*
 * Holds a text-box question with its current input, null until set, and an error flag.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class TextBoxUiState(
    val input: String? = null,
    val question: TextBoxQuestion,
    val isInErrorMode: Boolean,
)
