/*
 * Turns a VerifyClabeUseCase result into the state of the verification field, resolving the error
 * text from resources.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCase
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

class ClabeVerificationResultToUiModelMapper(private val stringResourceResolver: StringResourceResolver) {
    /**
     * Valid and Skip both count as valid. Only Invalid resolves an error string, and any other
     * result gives isValid false with no error. isLoading always stays at its default of false.
     */
    fun map(result: VerifyClabeUseCase.Result) = ClabeVerificationUiModel(
        isValid = result is VerifyClabeUseCase.Result.Valid || result is VerifyClabeUseCase.Result.Skip,
        error = when (result) {
            is VerifyClabeUseCase.Result.Invalid -> stringResourceResolver.getString(R.string.cash_out_validation_invalid_number_error)
            else -> null
        }
    )
}
