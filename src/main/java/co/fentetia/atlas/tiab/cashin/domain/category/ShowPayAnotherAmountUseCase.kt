package co.fentetia.atlas.tiab.cashin.domain.category

/**
 * Bound to ShowPayAnotherAmountUseCaseImpl in the activity scope.
 */
interface ShowPayAnotherAmountUseCase {
    suspend fun execute(): String
}
