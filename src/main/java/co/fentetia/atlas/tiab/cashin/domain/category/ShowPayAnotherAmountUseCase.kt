package co.fentetia.atlas.tiab.cashin.domain.category

/**
 * Bound to ShowPayAnotherAmountUseCaseImpl in the activity scope; declares no members itself.
 */
interface ShowPayAnotherAmountUseCase
