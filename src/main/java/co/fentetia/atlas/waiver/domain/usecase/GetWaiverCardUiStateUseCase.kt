package co.fentetia.atlas.waiver.domain.usecase

/**
 * Has no members; Anvil binds GetWaiverCardUiStateUseCaseImpl to this type.
 */
interface GetWaiverCardUiStateUseCase
