package co.fentetia.atlas.auth.accountrecovery.model

/**
 * A null input means no date is set yet.
 */
internal data class DobUiState(
    val input: String? = null,
    val question: DobQuestion,
    val isInErrorMode: Boolean
)
