package co.fentetia.atlas.main.domain

/**
 * Has no members. ActivityScope binds UserHasPrincipalUseCaseImpl to this type.
 */
interface UserHasPrincipalUseCase
