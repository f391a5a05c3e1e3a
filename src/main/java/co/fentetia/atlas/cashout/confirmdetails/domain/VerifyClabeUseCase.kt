package co.fentetia.atlas.cashout.confirmdetails.domain

/**
 * Checks the CLABE or card number that the user enters on the cash-out confirm details screen.
 */
interface VerifyClabeUseCase {
    suspend fun execute(clabe: String): Result

    sealed class Result {
        object Valid : Result()

        object Invalid : Result()

        /** Verification is off or the input is too short to check yet. */
        object Skip : Result()

        data class Failure(val reason: Throwable) : Result()
    }
}
