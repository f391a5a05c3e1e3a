package co.fentetia.atlas.cashout.confirmdetails.domain

/**
 * Checks the length of the CLABE or card number that the user enters.
 */
interface VerifyUserInputUseCase {
    fun validateInput(input: String, allowValidationSkip: Boolean): VerifyClabeUseCase.Result
}
