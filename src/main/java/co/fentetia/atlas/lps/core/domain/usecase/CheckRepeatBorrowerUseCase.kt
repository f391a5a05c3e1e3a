package co.fentetia.atlas.lps.core.domain.usecase

/** Returns true if there the user is a repeat borrower and false otherwise */
interface CheckRepeatBorrowerUseCase {
    suspend fun execute(): Boolean
}