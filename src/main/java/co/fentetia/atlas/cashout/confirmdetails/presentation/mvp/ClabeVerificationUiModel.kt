/*
 * Verification field state; the defaults mean not loading, not valid and no error.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

data class ClabeVerificationUiModel(
    val isLoading: Boolean = false,
    val isValid: Boolean = false,
    val error: String? = null
)
