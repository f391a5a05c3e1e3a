package co.fentetia.atlas.tiab.cashout.domain.validation

/**
 * Declares no members. Injection resolves it through the binding on ValidateInputUseCaseImpl.
 */
interface ValidateInputUseCase
